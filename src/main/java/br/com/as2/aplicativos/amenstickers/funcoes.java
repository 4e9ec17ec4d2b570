package br.com.as2.aplicativos.amenstickers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4j.object.JavaObject;

import java.util.Arrays;

/** Helpers shared by the pages and the starter service. */
public class funcoes {
	/**
	 * 24 × 60 × 60 × 1000 = 86,400,000 ms.
	 */
	private static final long DAY = 24L * 60 * 60 * 1000;

	public static String _get_device_id(BA ba) {
		return Settings.Secure.getString(ba.context().getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/** True when this device's id is listed in the string-array resource developer_devices. */
	public static boolean _check_device_developer(BA ba) {
		Context ctx = ba.context();
		// getIdentifier returns 0 when the resource is absent, which gives false.
		int id = ctx.getResources().getIdentifier("developer_devices", "array", ctx.getPackageName());
		return id != 0 && Arrays.asList(ctx.getResources().getStringArray(id)).contains(_get_device_id(ba));
	}

	public static boolean _isdebugging(BA ba) {
		return _check_device_developer(ba);
	}

	/** True means no ads. Only the ad-free version hides them; the count of ads shown does not. */
	public static boolean shouldHideBanner(BA ba, int countA) {
		return starter._fl_v;
	}

	/** Easter season: the two weeks before Easter Sunday and Easter Sunday itself. */
	public static boolean isEasterSeason(BA ba) throws Exception {
		long now = Common.DateTime.getNow();
		long easter = cholidays._whenis_easterday2(ba, Common.DateTime.GetYear(now));
		// Half-open range: from 14 days before easter up to, but not including, easter plus one
		// day.
		return now >= easter - 14 * DAY && now < easter + DAY;
	}

	/** Christmas season: 1 to 25 December. */
	public static boolean isChristmasSeason(BA ba) throws Exception {
		long now = Common.DateTime.getNow();
		// The range ends on the day cholidays gives for Christmas.
		return Common.DateTime.GetMonth(now) == 12 && Common.DateTime.GetDayOfMonth(now) <= christmasDay(ba, now);
	}

	/** Year end: 26 December to 6 January. */
	public static boolean isYearEndSeason(BA ba) throws Exception {
		long now = Common.DateTime.getNow();
		int month = Common.DateTime.GetMonth(now), day = Common.DateTime.GetDayOfMonth(now);
		// && binds tighter than ||: (December after Christmas) or (January 1 to 6).
		return month == 12 && day > christmasDay(ba, now) || month == 1 && day <= 6;
	}

	private static int christmasDay(BA ba, long now) throws Exception {
		// cholidays writes its dates as dd/MM/yyyy, the format it sets for Easter
		Common.DateTime.setDateFormat("dd/MM/yyyy");
		return cholidays._whenis_christmasday(ba, Common.DateTime.GetYear(now)).Day;
	}

	/** One of the shipped stickers (packs 1-17, stickers 1-4 each), a different one each day of the year. */
	public static String getFigureOfDay(BA ba) {
		// 68 = 17 packs × 4 stickers, so the cycle restarts every 68 days. Day 1 gives
		// "1/1-1.webp", day 68 "17/17-4.webp", day 70 "1/1-2.webp".
		int i = (java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_YEAR) - 1) % 68;
		int pack = i / 4 + 1;
		return pack + "/" + pack + "-" + (i % 4 + 1) + ".webp";
	}

	public static B4XViewWrapper.B4XBitmapWrapper roundCorners(BA ba, B4XViewWrapper.B4XBitmapWrapper img, int radius) {
		Bitmap src = (Bitmap) img.getObject();
		// Draws into a new bitmap and leaves the source unchanged; the corners outside the rounded
		// rect stay transparent.
		Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		// radius is in the bitmap's pixels.
		new Canvas(out).drawRoundRect(new RectF(0, 0, src.getWidth(), src.getHeight()), radius, radius, paint);
		return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), out);
	}

	/**
	 * Above 1 only on tablets: the shortest screen side in dp over 600. The designer scripts already
	 * fit the layouts to phone screens.
	 */
	public static float _getscale(BA ba) {
		DisplayMetrics dm = ba.context().getResources().getDisplayMetrics();
		// Example: 1600 x 2560 px at density 2 gives 800dp / 600 = 1.33. A 360dp phone gives 0.6.
		return Math.min(dm.widthPixels, dm.heightPixels) / dm.density / 600f;
	}

	/** Scales the position, size and text size of the panel's children by _getscale. */
	public static void _scaleview(BA ba, PanelWrapper panel) {
		float f = _getscale(ba);
		ViewGroup g = (ViewGroup) panel.getObject();
		for (int i = 0; i < g.getChildCount(); i++) {
			View v = g.getChildAt(i);
			ConcreteViewWrapper b = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), v);
			// Left and top scale too, so gaps grow with the views. A second call scales again.
			b.SetLayoutAnimated(0, Math.round(b.getLeft() * f), Math.round(b.getTop() * f), Math.round(b.getWidth() * f),
					Math.round(b.getHeight() * f));
			if (v instanceof TextView)
				((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) v).getTextSize() * f);
		}
	}

	/** Anchored adaptive banner size for the full screen width, measured as clsadview._getadsize does. */
	public static starter._adsize _getadsize(BA ba) throws Exception {
		JavaObject ctx = new JavaObject();
		ctx.InitializeContext(ba);
		DisplayMetrics dm = ((Context) ctx.getObject()).getResources().getDisplayMetrics();
		starter._adsize size = new starter._adsize();
		size.Initialize();
		size.Native = new JavaObject().InitializeStatic("com.google.android.gms.ads.AdSize").RunMethod(
				"getCurrentOrientationAnchoredAdaptiveBannerAdSize",
				new Object[] {ctx.getObject(), (int) (dm.widthPixels / dm.density)});
		JavaObject n = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), size.Native);
		size.Width = (int) BA.ObjectToNumber(n.RunMethod("getWidthInPixels", new Object[] {ctx.getObject()}));
		size.Height = (int) BA.ObjectToNumber(n.RunMethod("getHeightInPixels", new Object[] {ctx.getObject()}));
		return size;
	}

	/** Opens the app's page in the store app, or in the browser when no store app is there. */
	public static void _openrating(BA ba) {
		Context ctx = ba.context();
		Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ctx.getPackageName()));
		if (in.resolveActivity(ctx.getPackageManager()) == null)
			in.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + ctx.getPackageName()));
		if (!(ctx instanceof Activity))
			in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.startActivity(in);
	}

	public static String _deviceinfo(BA ba) throws Exception {
		Context ctx = ba.context();
		return "Modelo: " + Build.MODEL + "\nFabricante: " + Build.MANUFACTURER + "\nAndroid: " + Build.VERSION.RELEASE
				+ "\nSDK: " + Build.VERSION.SDK_INT + "\nApp: "
				+ ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
	}

	public static boolean _isnullorempty(BA ba, Object o) {
		// Whitespace-only text counts as not empty.
		return o == null || o.toString().isEmpty();
	}

	/** stars (0-5, rounded) as filled stars, the rest up to five as empty ones, in color. */
	public static CSBuilder _starstext(BA ba, float stars, int color) {
		// Rounded, then clamped to 0..5 so repeat never gets a negative count. Example: 3.6 gives
		// 4 filled and 1 empty.
		int full = Math.max(0, Math.min(5, Math.round(stars)));
		return new CSBuilder().Initialize().Color(color).Append("\u2605".repeat(full) + "\u2606".repeat(5 - full)).PopAll();
	}

	/** Name of an ad load error code (as clsadview._describefailure); "" for other codes. */
	public static String _getaderrortext(BA ba, String code) {
		// String.valueOf turns null into "null", which reaches default instead of throwing in the
		// switch.
		switch (String.valueOf(code)) {
			case "0":
				return "INTERNAL_ERROR";
			case "1":
				return "INVALID_REQUEST";
			case "2":
				return "NETWORK_ERROR";
			case "3":
				return "NO_FILL";
			default:
				return "";
		}
	}

	/** Gives the progress bar the background drawable and the progress drawable clipped to the progress. */
	public static void _setprogressbarcolors(BA ba, ProgressBarWrapper pb, Object progress, Object background) {
		LayerDrawable layers = new LayerDrawable(new Drawable[] {(Drawable) background,
				new ClipDrawable((Drawable) progress, Gravity.START, ClipDrawable.HORIZONTAL)});
		// The ids tell ProgressBar which layer is the track and which it clips to the progress.
		layers.setId(0, android.R.id.background);
		layers.setId(1, android.R.id.progress);
		((ProgressBar) pb.getObject()).setProgressDrawable(layers);
	}

	/** After a crash: the ad counters and the chosen pack start again (pagesticker2 reports a pack 0). */
	public static void _reset_state(BA ba) {
		starter._counta = 0;
		starter._selectedpack = 0;
		starter._counterc = 0;
	}
}
