/*
 * Robolectric tests for the helper modules. They cover the cholidays date calculations and log
 * output, utils parsing, centering and selectors, the xuiviewsutils bottom filler and view
 * builders, and scalexy placement on the pack page. The views are real panels added under the
 * activity's content root, so layout has actual sizes. Most tests start the app first so
 * main.processBA and the date format exist.
 */
package br.com.as2.aplicativos.amenstickers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.*;
import b4a.example3.customlistview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HelperModulesTest {
	static String date(cholidays._tholidayis h) {
		// Fields are printed without zero padding. Easter 2024 gives "31/3/2024 1", where day of
		// week 1 is Sunday and Friday 29/11/2024 is 6.
		return h.Day + "/" + h.Month + "/" + h.Year + " " + h.DayOfWeek;
	}

	static B4XViewWrapper panel(BA ba, ViewGroup parent, int l, int t, int w, int h) {
		// The panel has an empty event name. It is added to the parent first and then placed, and
		// a duration of 0 applies the layout at once.
		B4XViewWrapper p = B4XViewWrapper.XUI.CreatePanel(ba, "");
		parent.addView((View) p.getObject());
		p.SetLayoutAnimated(0, l, t, w, h);
		return p;
	}

	@Test
	public void holidaysGiveTheRightDatesInTheAppsDateFormat() throws Exception {
		TestApp.startApp();
		BA ba = main.processBA;
		assertEquals("dd/MM/yyyy", DateTime.getDateFormat()); // set by the main page's Easter check
		assertEquals("31/3/2024 1", date(cholidays._whenis_easterday(ba, 2024)));
		assertEquals("20/4/2025 1", date(cholidays._whenis_easterday(ba, 2025)));
		// The second variants return ticks, so day and month are read back through DateTime.
		long e = cholidays._whenis_easterday2(ba, 2025);
		assertEquals("20/4", DateTime.GetDayOfMonth(e) + "/" + DateTime.GetMonth(e));
		assertEquals("12/5/2024 1", date(cholidays._whenis_mothersday(ba, 2024)));
		assertEquals("29/11/2024 6", date(cholidays._whenis_blackfriday(ba, 2024)));
		long b = cholidays._whenis_blackfriday2(ba, 2024);
		assertEquals("29/11", DateTime.GetDayOfMonth(b) + "/" + DateTime.GetMonth(b));
		assertEquals("25/12/2024 4", date(cholidays._whenis_christmasday(ba, 2024)));
		assertEquals("1/1/2024 2", date(cholidays._whenis_newyearsday(ba, 2024)));
		assertEquals("31/12/2024 3", date(cholidays._whenis_newyearseve(ba, 2024)));
		// The log is cleared so only the holiday lines are compared.
		ShadowLog.clear();
		cholidays._logallholidays(ba, 2024);
		StringBuilder log = new StringBuilder();
		// Log messages are joined with '|' so both order and content are checked.
		for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("B4A"))
			log.append(i.msg).append('|');
		// month/day/year; the day names are hidden strings, so they come out empty
		assertEquals("New Years Day Is 01/01/2024  -  |New Years Eve Is 12/31/2024  -  |Mothers Day Is 05/12/2024  -  |"
				+ "Black Friday Is 11/29/2024  -  |Christmas Day Is 12/25/2024  -  |", log.toString());
	}

	@Test
	public void toIntAndTextBetween() throws Exception {
		BA ba = TestApp.startStarter().processBA;
		// "12.7" gives 12 with the fraction dropped. Text that is not a number and negative
		// numbers both give 0.
		assertEquals(12, utils._toint(ba, "12.7"));
		assertEquals(0, utils._toint(ba, "x"));
		assertEquals(0, utils._toint(ba, "-3"));
		// The result is the text between the start marker and the next end marker, and the same
		// character can act as both. With no end marker the result is "".
		assertEquals("x", utils._gettextbetween(ba, "[x] y", "[", "]"));
		assertEquals("hi", utils._gettextbetween(ba, "say \"hi\" now", "\"", "\""));
		assertEquals("", utils._gettextbetween(ba, "a[b", "[", "]"));
	}

	@Test
	public void bottomFillerFillsTheSpaceUnderAShortList() throws Exception {
		main m = TestApp.startApp();
		BA ba = main.processBA;
		ViewGroup root = m.findViewById(android.R.id.content);
		customlistview clv = new customlistview();
		clv._initialize(ba, null, "clv");
		// The list is built on a 300 by 400 panel with an empty property map.
		clv._designercreateview(panel(ba, root, 0, 0, 300, 400).getObject(), new LabelWrapper(), Common.createMap(new Object[] {}));
		xuiviewsutils._addbottomfiller(ba, clv, 0xFF00FF00);
		// On an empty list no filler is added.
		assertEquals(0, clv._getsize());
		for (int i = 0; i < 2; i++)
			clv._add(panel(ba, root, 0, 0, 300, 100), i);
		xuiviewsutils._addbottomfiller(ba, clv, 0xFF00FF00);
		assertEquals(3, clv._getsize());
		customlistview._clvitem fill = clv._getrawlistitem(2);
		int bottom = fill.Offset + fill.Panel.getHeight();
		// The filler's bottom is the list height minus 3 dip plus the divider size. At density 1
		// with no divider that is 397.
		assertEquals(400 - Common.DipToCurrent(3) + (int) clv._getdividersize(), bottom);
		// The scroll content ends exactly at the filler's bottom.
		assertEquals(bottom, clv._sv.getScrollViewContentHeight());
		// The filler's first child is painted with the given colour.
		assertEquals(0xFF00FF00, ((ColorDrawable) ((View) fill.Panel.GetView(0).getObject()).getBackground()).getColor());
		clv._add(panel(ba, root, 0, 0, 300, 200), 3); // now longer than the list: no second filler
		xuiviewsutils._addbottomfiller(ba, clv, 0xFF00FF00);
		// The count stays at 4.
		assertEquals(4, clv._getsize());
	}

	@Test
	public void packPagePlacesItsPanelsWithScaleXY() throws Exception {
		TestApp.startApp();
		pagesticker2 p = TestApp.openPack(1, false);
		int bannerTop = p._pbanner2.getTop();
		// Both panels run from 0 to the banner top, as scalexy._setposition places them.
		assertEquals("0-" + bannerTop, p._pnlbacksticker.getTop() + "-" + p._pnlbacksticker.getHeight());
		assertEquals("0-" + bannerTop, p._pcompartilha.getTop() + "-" + p._pcompartilha.getHeight());
		// The button panel's bottom edge meets the back panel's bottom.
		assertEquals(p._pnlbacksticker.getHeight(), p._pnlbtnwhats.getTop() + p._pnlbtnwhats.getHeight());
		assertEquals(p._pinfo.getTop() + p._pinfo.getHeight(), p._pcontent.getTop());
		// _pcontent fills the gap from the bottom of _pinfo to the top of the button panel.
		assertEquals(p._pnlbtnwhats.getTop(), p._pcontent.getTop() + p._pcontent.getHeight());
	}

	@Test
	public void utilsPlaceViewsAndSetSelectors() throws Exception {
		main m = TestApp.startApp();
		BA ba = main.processBA;
		ViewGroup root = m.findViewById(android.R.id.content);
		// The parent sits at 20,30 with a size of 200 by 100, and the child is 50 by 20.
		B4XViewWrapper parent = panel(ba, root, 20, 30, 200, 100);
		B4XViewWrapper child = panel(ba, (ViewGroup) parent.getObject(), 0, 0, 50, 20);
		ConcreteViewWrapper c = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), child.getObject());
		ConcreteViewWrapper pw = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), parent.getObject());
		utils._centerhorizontally(ba, c, pw);
		utils._centervertically(ba, c, pw);
		// The offsets are relative to the parent: (200 − 50) / 2 = 75 and (100 − 20) / 2 = 40.
		assertEquals("75,40", c.getLeft() + "," + c.getTop());
		assertTrue(utils._isportrait(ba, AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), root)));
		PanelWrapper pnl = AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), parent.getObject());
		pnl.setColor(0xFF0000FF);
		// The selector replaces the background with a StateListDrawable built from the panel's
		// colour.
		utils._applylistselector(ba, pnl);
		StateListDrawable sd = (StateListDrawable) pnl.getBackground();
		sd.setState(new int[] {android.R.attr.state_pressed});
		// When pressed, the drawable is something other than a plain colour. In the default state
		// it falls back to the original blue.
		assertTrue(sd.getCurrent() != null && !(sd.getCurrent() instanceof ColorDrawable));
		sd.setState(new int[0]);
		assertEquals(0xFF0000FF, ((ColorDrawable) sd.getCurrent()).getColor());
	}

	@Test
	public void xuiViewsUtilsBuildAndSetViews() throws Exception {
		TestApp.startApp();
		BA ba = main.processBA;
		xuiviewsutils._initialize(ba);
		assertTrue(xuiviewsutils._initialized);
		ImageView iv = xuiviewsutils._createroundimageview(ba)._iv;
		// The round image view's parent is 100 dip wide, and its background is the grey shown.
		assertEquals(Common.DipToCurrent(100), ((View) iv.getParent()).getLayoutParams().width);
		assertEquals(0xFFAAAAAA, ((GradientDrawable) iv.getBackground()).getColor().getDefaultColor());
		B4XViewWrapper lbl = xuiviewsutils._createlabelview(ba);
		xuiviewsutils._setviewtext(ba, lbl, "Oi");
		assertEquals("Oi", ((TextView) lbl.getObject()).getText().toString());
		xuiviewsutils._setviewalpha(ba, lbl, 0.5f);
		assertEquals(0.5f, ((View) lbl.getObject()).getAlpha(), 0);
		xuiviewsutils._performhapticfeedback(ba, lbl);
		assertEquals(1, shadowOf((View) lbl.getObject()).lastHapticFeedbackPerformed());
		ImageView img = new ImageView(ba.context());
		// A 4 by 4 bitmap is set centred, so the ImageView gets a drawable with ScaleType CENTER.
		Bitmap bmp = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		xuiviewsutils._setcenteredbitmap(ba, AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), img),
				AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), bmp));
		assertNotNull(img.getDrawable());
		assertEquals(ImageView.ScaleType.CENTER, img.getScaleType());
	}
}
