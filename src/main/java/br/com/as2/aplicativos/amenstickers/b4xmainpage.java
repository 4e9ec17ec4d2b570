/*
 * Runs the app's main page: a timed splash, then start-up of the mobile ads SDK and consent, then
 * the main screen with a sticker-pack list, seasonal ad blocks, a native ad, an optional banner
 * and a side menu in a drawer. Long flows are ResumableSub_* state machines; startSub or
 * createItem calls resume once to start each, and the runtime calls it again after every Sleep,
 * dialog answer, permission result or awaited sub, with the awaited values in the resume array.
 * The steps share the page's fields: views that each LoadLayout binds by name, the ad wrappers,
 * counters such as _exibe_ad, _id_pacote and _backpresscount, and the avisorank and avisonotifica
 * flags in starter's key-value store. Start-up follows a fixed chain: _b4xpage_created,
 * SplashAnimation, _startpage (once), CheckConsentAndAddAds, then StartMainScreen, which builds
 * the pack cards one at a time by waiting on createItem.
 */
package br.com.as2.aplicativos.amenstickers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Main page of the app: the splash, the sticker list with its cards and ads, and the side menu.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	/**
	 * Sub-name-to-method table shared by all instances of this class; it stays null until the
	 * first instance's innerInitialize loads it from this class.
	 */
	private static HashMap<String, Method> htSubs;
    /**
     * Side drawer that StartMainScreen builds over mainView; the close-request flow asks whether
     * it is open only when IsInitialized reports true.
     */
    public b4xdrawer _drawer = null;
    /**
     * Sticker list bound by the main layout. Pack cards carry their pack id as the item value;
     * separators, the rating block, the ad block, the top cell and the native ad panel carry -1,
     * which _clvsticker_itemclick ignores.
     */
    public customlistview _clvsticker = null;
    /**
     * Side-menu list that _criar_menu fills; _clvmenu_itemclick dispatches on the numeric value
     * each entry was given.
     */
    public customlistview _clvmenu = null;
    /**
     * Technical summary that InfoTecnica builds and _email_info sends as the mail body, so it
     * stays empty until that dialog has been opened.
     */
    public String _txt_info = "";
    public clsactionbar _actionbar = null;
    /**
     * Interstitial created with the event prefix mwadi in StartMainScreen; _showinterstitial shows
     * it and _mwadi_adclosed reloads it after each close.
     */
    public AdViewWrapper.InterstitialAdWrapper _minterstitial = null;
    /**
     * Navigation icon view returned by the action bar; the drawer open and close handlers swap its
     * bitmap, so _create_actionbar must have set it first.
     */
    public ConcreteViewWrapper _navicon = null;
    /**
     * Root panel of the blocoAvalia layout, as bound by its latest load; its height becomes the
     * rating cell's height, and StartMainScreen scales it only when it is initialized.
     */
    public PanelWrapper _pnlavaliacao = null;
    /**
     * Rating-block label that receives the gold star line built in _createratingpanel.
     */
    public LabelWrapper _lbavaliar = null;
    /**
     * Counts interstitial requests made while the ad-free flag is off; only even counts try to
     * show the ad.
     */
    public int _exibe_ad = 0;
    public Common __c = null;
    /**
     * Page root passed to _b4xpage_created; it first holds the splash layout, then is emptied and
     * reloaded with the main layout when the main screen starts.
     */
    public B4XViewWrapper mainView = null;
    public B4XViewWrapper.XUI _xui = null;
    /**
     * Action bar panel from the main layout; its height is subtracted from the screen height when
     * the list is sized, and it is passed to the action bar during setup.
     */
    public PanelWrapper _pnlab = null;
    /**
     * Banner ad with the event prefix Adv1; StartMainScreen loads it and adds it to _pbanner only
     * when the banner is not hidden.
     */
    public AdViewWrapper adViewBanner = null;
    /**
     * Bottom banner holder from the main layout; adSize gives its height, and it is hidden when
     * funcoes.shouldHideBanner says so.
     */
    public PanelWrapper _pbanner = null;
    /**
     * Ad size record; StartMainScreen replaces it with funcoes._getadsize before the banner is
     * initialized, so both its Native value and its Height come from that call.
     */
    public starter._adsize adSize = null;
    /**
     * Native ad holder with the event prefix pnlAdmob250 and a white bordered background;
     * NativeAd250 fills it and _createcontentpanel places it in the list.
     */
    public PanelWrapper adContainer = null;
    /**
     * Views of the blocoanuncio ad block, bound when _createlayoutpanel loads that layout; the
     * seasonal branch of StartMainScreen sets their text and pictures right afterwards.
     */
    public LabelWrapper _lbtxtanuncio = null;
    public ImageViewWrapper _ivtxtanuncio = null;
    public ImageViewWrapper _iviconanuncio = null;
    /**
     * Asset file name of the figure of the day, taken from funcoes.getFigureOfDay and drawn into
     * _ivfigdia.
     */
    public String figureFile = "";
    public ImageViewWrapper _ivfigdia = null;
    /**
     * Set to DateTime.Now when the main screen is built.
     */
    public long lastAdTime = 0;
    public starter _starter = null;
    public funcoes _funcoes = null;
    public lg _lg = null;
    /**
     * Splash views bound by the laysplash layout; SplashAnimation moves, rotates, fades and
     * relabels them in timed steps.
     */
    public B4XViewWrapper _background = null;
    public ImageViewWrapper _imgsplash = null;
    public LabelWrapper _lbsplash = null;
    public B4XViewWrapper _splashframe = null;
    public anotherprogressbar _anotherprogressbar1 = null;
    /**
     * Consent helper, created in _b4xpage_created before the splash starts because
     * CheckConsentAndAddAds reads its consent status once the splash ends.
     */
    public adshelper _adshelper = null;
    public ImageViewWrapper _ivlogo = null;
    /**
     * Card views of the cell1 layout; every load in CreateItem rebinds them, so they point at the
     * card built last.
     */
    public LabelWrapper _lbtipo = null;
    public ImageViewWrapper _ivstick1 = null;
    public ImageViewWrapper _ivstick2 = null;
    public ImageViewWrapper _ivstick3 = null;
    public ImageViewWrapper _ivstick4 = null;
    public ButtonWrapper _btnstickers1 = null;
    public PanelWrapper _pstickers = null;
    /**
     * Running count of cards built by CreateItem; each card shows the count as its number, and the
     * count's parity chooses the tint, so it follows build order, not pack id.
     */
    public int _id_pacote = 0;
    public LabelWrapper _lbpacote = null;
    public LabelWrapper _lbnovo = null;
    /**
     * Back presses counted by the close-request flow; a press that only closes the open drawer is
     * not counted.
     */
    public int _backpresscount = 0;
/**
 * Starts CreateItem for one pack card with the given width, title, pack id and badge text, and
 * returns its wrapper; callers wait for its complete event, whose first value is the finished cell
 * panel.
 */
public Common.ResumableSubWrapper createItem(int _width,String _title,int _id,String _novo) throws Exception{
ResumableSub_CreateItem res = new ResumableSub_CreateItem(this,_width,_title,_id,_novo);
// CreateItem contains no waits, so this first resume builds the whole card before the wrapper is
// returned.
res.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), res);
}
/**
 * Builds a list cell from a designer layout in two passes: the first load, at full-screen size,
 * only reveals the height of the layout's root panel; the second builds the cell at the requested
 * width with that height and then adds the padding.
 */
public PanelWrapper  _createlayoutpanel(int _width,String _layout,int _padding) throws Exception{
B4XViewWrapper _bplayout = null;
PanelWrapper _p = null;
int _h = 0;
// first load only measures the height of the layout's root panel
_bplayout = new B4XViewWrapper();
_bplayout = B4XViewWrapper.XUI.CreatePanel(ba,"");
// Measuring pass: after LoadLayout, the first child of this full-screen panel is taken as the
// layout's root.
_bplayout.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_bplayout.LoadLayout(_layout,ba);
_p = new PanelWrapper();
// The height of child 0 is the height the real cell needs.
_p = (PanelWrapper)(new PanelWrapper().ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_bplayout.GetView((int) (0)).getObject())));
_h = _p.getHeight();
// The measuring panel is emptied and dropped; only _h is kept from it.
_bplayout.RemoveAllViews();
_bplayout = new B4XViewWrapper();
_bplayout = B4XViewWrapper.XUI.CreatePanel(ba,"");
// Second pass: the panel is placed _padding from the top, at the requested width and the measured
// height, before the layout loads into it again.
_bplayout.SetLayoutAnimated((int) (0),(int) (0),_padding,_width,_h);
_bplayout.LoadLayout(_layout,ba);
// The final height adds the padding on both sides. Example: a root 300 px tall with a padding of
// 10 px gives a 320 px cell; with a padding of 0 the cell is exactly the measured height.
_bplayout.setHeight((int) (_h+_padding*2));
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _bplayout.getObject());
}
/**
 * Wraps the shared adContainer in a 254dip list cell, inset 2dip on the left, right and top.
 * Example at density 2: a 1000 px wide cell is 508 px tall and holds the container at (4, 4), 992
 * by 504 px.
 */
public PanelWrapper  _createcontentpanel(int _width) throws Exception{
int _height = 0;
B4XViewWrapper _bpcontent = null;
_height = Common.DipToCurrent((int) (254));
_bpcontent = new B4XViewWrapper();
_bpcontent = B4XViewWrapper.XUI.CreatePanel(ba,"");
_bpcontent.SetLayoutAnimated((int) (0),(int) (0),Common.DipToCurrent((int) (2)),_width,_height);
// adContainer is moved into this panel; Android throws when a view that already has a parent is
// added again, so the container must be detached when this runs.
_bpcontent.AddView(adContainer.getObject(),Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (2)),(int) (_width-Common.DipToCurrent((int) (4))),(int) (_height-Common.DipToCurrent((int) (2))));
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _bpcontent.getObject());
}
/**
 * Builds the rating cell from blocoAvalia: it measures the layout, rebuilds it at the list width,
 * fills its three labels from the texts table and writes the star line into _lbavaliar.
 */
public PanelWrapper  _createratingpanel(int _width) throws Exception{
B4XViewWrapper _bp = null;
int _height = 0;
PanelWrapper _p = null;
CSBuilder _cs1 = null;
LabelWrapper _lb = null;
_bp = new B4XViewWrapper();
_bp = B4XViewWrapper.XUI.CreatePanel(ba,"");
// Measuring pass, as in _createlayoutpanel; here the root height gets an extra 20dip.
_bp.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_bp.LoadLayout("blocoAvalia",ba);
_p = new PanelWrapper();
_p = (PanelWrapper)(new PanelWrapper().ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_bp.GetView((int) (0)).getObject())));
// Example at density 2: a 200 px root gives a measured height of 240 px.
_height = (int) (_p.getHeight()+Common.DipToCurrent((int) (20)));
// The measuring panel and its root are both emptied before the layout loads again.
_bp.RemoveAllViews();
_p.RemoveAllViews();
_bp = new B4XViewWrapper();
_bp = B4XViewWrapper.XUI.CreatePanel(ba,"");
// Second load at the list width, placed 8dip from the top.
_bp.SetLayoutAnimated((int) (0),(int) (0),Common.DipToCurrent((int) (8)),_width,_height);
_bp.LoadLayout("blocoAvalia",ba);
// The height is then replaced by that of _pnlavaliacao as this second load bound it, so the
// measured value only serves while the layout loads.
_bp.setHeight(_pnlavaliacao.getHeight());
// The root's children are read by position: 0 gets avalia1, 1 gets a bold avalia2 over avalia3, 2
// gets avalia4. The layout must keep this child order.
_p = (PanelWrapper)(new PanelWrapper().ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_bp.GetView((int) (0)).getObject())));
_cs1 = new CSBuilder();
_lb = new LabelWrapper();
_lb = (LabelWrapper)(new LabelWrapper().ConvertToWrapper(new LabelWrapper(), (TextView) (_p.GetView((int) (0)).getObject())));
_lb.setText(BA.ObjectToCharSequence(lg._texts.Get("avalia1")));
_lb = new LabelWrapper();
_lb = (LabelWrapper)(new LabelWrapper().ConvertToWrapper(new LabelWrapper(), (TextView) (_p.GetView((int) (1)).getObject())));
_cs1.Initialize().Bold().Append(BA.ObjectToCharSequence(lg._texts.Get("avalia2"))).Pop().Append(BA.ObjectToCharSequence("\n"));
_cs1.Append(BA.ObjectToCharSequence(lg._texts.Get("avalia3"))).PopAll();
_lb.setText(BA.ObjectToCharSequence(_cs1.getObject()));
_lb = new LabelWrapper();
_lb = (LabelWrapper)(new LabelWrapper().ConvertToWrapper(new LabelWrapper(), (TextView) (_p.GetView((int) (2)).getObject())));
_lb.setText(BA.ObjectToCharSequence(lg._texts.Get("avalia4")));
// five FontAwesome stars
_cs1.Initialize().Typeface(Common.Typeface.getFONTAWESOME()).Color(Common.Colors.RGB((int) (240),(int) (210),(int) (15))).Size((int) (17)).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr((int) (0xf005)))+BA.ObjectToString(Common.Chr((int) (0xf005)))+BA.ObjectToString(Common.Chr((int) (0xf005)))+BA.ObjectToString(Common.Chr((int) (0xf005)))+BA.ObjectToString(Common.Chr((int) (0xf005))))).Pop().Pop().Pop();
// The three Pops in the line above close size, color and typeface, so the tab and the bold avalia5
// text use size 16 in the default font.
_cs1.Size((int) (16)).Append(BA.ObjectToCharSequence("\t")).Bold().Append(BA.ObjectToCharSequence(lg._texts.Get("avalia5"))).PopAll();
_lbavaliar.setText(BA.ObjectToCharSequence(_cs1.getObject()));
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _bp.getObject());
}
/**
 * Builds an 80%x by 60dip cell from cell_menu with the given text in child 0; child 1, a switch,
 * is made visible when _sw is true, and child 2, a background panel, when _bg is true.
 */
public PanelWrapper  _createmenucell(CSBuilder _cs,boolean _sw,boolean _bg) throws Exception{
B4XViewWrapper _bp = null;
PanelWrapper _p = null;
LabelWrapper _lb = null;
b4xswitchas _sw1 = null;
_bp = new B4XViewWrapper();
_bp = B4XViewWrapper.XUI.CreatePanel(ba,"");
_bp.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (80),ba),Common.DipToCurrent((int) (60)));
_bp.LoadLayout("cell_menu",ba);
_p = new PanelWrapper();
_p = (PanelWrapper)(new PanelWrapper().ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_bp.GetView((int) (0)).getObject())));
_lb = new LabelWrapper();
_lb = (LabelWrapper)(new LabelWrapper().ConvertToWrapper(new LabelWrapper(), (TextView) (_p.GetView((int) (0)).getObject())));
_lb.setText(BA.ObjectToCharSequence(_cs.getObject()));
if (_sw) { 
// The switch wrapper only gives access to child 1 and is a local, so nothing keeps it after this
// method returns.
_sw1 = new b4xswitchas();
_sw1._switchview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _p.GetView((int) (1)).getObject());
_sw1._switchview.setVisible(Common.True);
 };
if (_bg) { 
((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_p.GetView((int) (2)).getObject()))).setVisible(Common.True);
 };
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _bp.getObject());
}
/**
 * Fixed 20dip spacer cell loaded from laySepara at the given width.
 */
public PanelWrapper  _createseparator(int _width) throws Exception{
int _height = 0;
B4XViewWrapper _bp = null;
_height = Common.DipToCurrent((int) (20));
_bp = new B4XViewWrapper();
_bp = B4XViewWrapper.XUI.CreatePanel(ba,"");
_bp.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_width,_height);
_bp.LoadLayout("laySepara",ba);
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _bp.getObject());
}
/**
 * Measures the cell_top root at full-screen size, then rebuilds the cell at the sticker list's
 * width with that height; StartMainScreen fills _ivfigdia right after adding this cell.
 */
public PanelWrapper  _createtopcell() throws Exception{
B4XViewWrapper _bp = null;
int _height = 0;
_bp = new B4XViewWrapper();
_bp = B4XViewWrapper.XUI.CreatePanel(ba,"");
_bp.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_bp.LoadLayout("cell_top",ba);
_height = ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_bp.GetView((int) (0)).getObject()))).getHeight();
_bp = new B4XViewWrapper();
_bp = B4XViewWrapper.XUI.CreatePanel(ba,"");
_bp.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_clvsticker._asview().getWidth(),_height);
_bp.LoadLayout("cell_top",ba);
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _bp.getObject());
}
/**
 * Creates a single-line label that raises its events under _eventname and returns it as a B4XView.
 */
public B4XViewWrapper  _createlabel(String _eventname) throws Exception{
LabelWrapper _lb = null;
_lb = new LabelWrapper();
_lb.Initialize(ba,_eventname);
_lb.setSingleLine(Common.True);
return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (_lb.getObject()));
}
/**
 * Fills the side menu in display order with the values 6, 8, 10, 12, 14, 20, 16, 18 and 100, plus
 * 500 on developer devices; the switch in _clvmenu_itemclick lists the same values and maps each
 * one to its case.
 */
public String  _criar_menu() throws Exception{
CSBuilder _cs1 = null;
int _largura = 0;
_cs1 = new CSBuilder();
// icon size: a bit larger than the list's text
_largura = (int) (_clvmenu._designerlabel.getTextSize()+8);
// Icon glyph in the Material Icons font at size _largura, then two tabs; VerticalAlign shifts the
// text that follows by -4dip. Example: a designer text size of 16 gives icons of size 24.
_cs1.Initialize().Color(Common.Colors.Black).Bold().Size(_largura).Typeface(Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xe898)))).Pop().Pop().Append(BA.ObjectToCharSequence("\t")).Append(BA.ObjectToCharSequence("\t")).VerticalAlign((int) (-Common.DipToCurrent((int) (4))));
_cs1.Append(BA.ObjectToCharSequence(lg._texts.Get("menu.removead"))).PopAll();
_clvmenu._addtextitem(_cs1.getObject(),(int) (6));
// Entries without an icon are plain bold text.
_cs1.Initialize().Bold().Append(BA.ObjectToCharSequence(lg._texts.Get("menu.infotec"))).PopAll();
_clvmenu._addtextitem(_cs1.getObject(),(int) (8));
_cs1.Initialize().Bold().Append(BA.ObjectToCharSequence(lg._texts.Get("menu.fale"))).PopAll();
_clvmenu._addtextitem(_cs1.getObject(),(int) (10));
_cs1.Initialize().Bold().Append(BA.ObjectToCharSequence(lg._texts.Get("menu.creditos"))).PopAll();
_clvmenu._addtextitem(_cs1.getObject(),(int) (12));
_cs1.Initialize().Bold().Append(BA.ObjectToCharSequence(lg._texts.Get("menu.sobre"))).PopAll();
_clvmenu._addtextitem(_cs1.getObject(),(int) (14));
// The privacy, rating and share entries follow the same icon pattern with a -5dip shift; the icon
// has no black color here, unlike the first entry.
_cs1.Initialize().Bold().Size(_largura).Typeface(Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xe32a)))).Pop().Pop().Append(BA.ObjectToCharSequence("\t")).Append(BA.ObjectToCharSequence("\t")).VerticalAlign((int) (-Common.DipToCurrent((int) (5))));
_cs1.Append(BA.ObjectToCharSequence(lg._texts.Get("menu.politica"))).PopAll();
_clvmenu._addtextitem(_cs1.getObject(),(int) (20));
_cs1.Initialize().Bold().Size(_largura).Typeface(Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xe838)))).Pop().Pop().Append(BA.ObjectToCharSequence("\t")).Append(BA.ObjectToCharSequence("\t")).VerticalAlign((int) (-Common.DipToCurrent((int) (5))));
_cs1.Append(BA.ObjectToCharSequence(lg._texts.Get("menu.avalie"))).PopAll();
_clvmenu._addtextitem(_cs1.getObject(),(int) (16));
_cs1.Initialize().Bold().Size(_largura).Typeface(Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xe80d)))).Pop().Pop().Append(BA.ObjectToCharSequence("\t")).Append(BA.ObjectToCharSequence("\t")).VerticalAlign((int) (-Common.DipToCurrent((int) (5))));
_cs1.Append(BA.ObjectToCharSequence(lg._texts.Get("menu.compartilhe"))).PopAll();
_clvmenu._addtextitem(_cs1.getObject(),(int) (18));
// Restart entry; its value 100 sends _clvmenu_itemclick to the task restart.
_cs1.Initialize().Bold().Append(BA.ObjectToCharSequence(lg._texts.Get("menu.reiniciar"))).PopAll();
_clvmenu._addtextitem(_cs1.getObject(),(int) (100));
// extra entry shown only on developer devices
if (funcoes._check_device_developer(ba)==Common.True) { 
// Fixed label that is not translated; value 500 opens the notification info dialog.
_clvmenu._addtextitem("Notificações",(int) (500));
 };
return "";
}
/**
 * On close the drawer shows the menu icon again; the bitmap is loaded from assets on every event.
 */
public String  _drawer_drawerclosed() throws Exception{
CanvasWrapper.BitmapWrapper _bmp = null;
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp.Initialize(Common.File.getDirAssets(),"ic_menu_black_24dp.png");
_actionbar._setnavigationicon(_navicon, _bmp.getObject());
return "";
}
/**
 * On open the icon becomes a close icon, also loaded from assets on each event.
 */
public String  _drawer_draweropened() throws Exception{
CanvasWrapper.BitmapWrapper _bmp = null;
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp.Initialize(Common.File.getDirAssets(),"ic_close_black_24dp.png");
_actionbar._setnavigationicon(_navicon, _bmp.getObject());
return "";
}
/**
 * Opens an email chooser with a SENDTO mailto: intent, so only apps that handle mailto links are
 * offered; the subject holds the app label, the version name and the version code in parentheses.
 */
public String  _email_contato() throws Exception{
IntentWrapper _in = null;
_in = new IntentWrapper();
_in.Initialize(_in.ACTION_SENDTO,"mailto:");
_in.PutExtra("android.intent.extra.EMAIL",new String[]{"contact@mail.example"});
_in.PutExtra("android.intent.extra.SUBJECT",(Object)(Common.Application.getLabelName()+" "+Common.Application.getVersionName()+" ("+BA.NumberToString(Common.Application.getVersionCode())+")"));
_in.PutExtra("android.intent.extra.TEXT",(Object)("Informações, dúvidas ou sugestões..."+"\n"));
_in.WrapAsIntentChooser("Enviar e-mail");
Common.StartActivity(ba,(Object)(_in.getObject()));
return "";
}
/**
 * Sends the technical summary followed by the starter log buffer; _txt_info must already be set,
 * which InfoTecnica does before it calls this.
 */
public String  _email_info() throws Exception{
IntentWrapper _in = null;
_in = new IntentWrapper();
_in.Initialize(_in.ACTION_SENDTO,"mailto:");
_in.PutExtra("android.intent.extra.EMAIL",new String[]{"contact@mail.example"});
_in.PutExtra("android.intent.extra.SUBJECT",(Object)("Informações Técnicas: "+Common.Application.getLabelName()));
_in.PutExtra("android.intent.extra.TEXT",(Object)(_txt_info+"\n"+
												"\n"+
												"LOGS DO APLICATIVO:"+"\n"+
												BA.ObjectToString(starter._logbuffer)));
_in.WrapAsIntentChooser("Enviar");
Common.StartActivity(ba,(Object)(_in.getObject()));
return "";
}
/**
 * Same mailto chooser; the subject holds the label and version name, and the body asks about the
 * ad-free version.
 */
public String  _email_versaopaga() throws Exception{
IntentWrapper _in = null;
_in = new IntentWrapper();
_in.Initialize(_in.ACTION_SENDTO,"mailto:");
_in.PutExtra("android.intent.extra.EMAIL",new String[]{"contact@mail.example"});
_in.PutExtra("android.intent.extra.SUBJECT",(Object)(Common.Application.getLabelName()+" "+Common.Application.getVersionName()));
_in.PutExtra("android.intent.extra.TEXT",(Object)("Tenho interesse na versão paga sem anúncios..."+"\n"));
_in.WrapAsIntentChooser("Enviar e-mail");
Common.StartActivity(ba,(Object)(_in.getObject()));
return "";
}
/**
 * Switches the texts to English: it loads them, stores idioma=en in lg's language store and
 * rebuilds the pack names and menu. Cards already built keep their old texts, and the toast asks
 * the user to open the menu and restart the app.
 */
public String  _english_click(clsactionbar _sender,ConcreteViewWrapper _tag) throws Exception{
CSBuilder _cs = null;
lg._loadlanguage(ba,"en");
lg._kvs_lang._put("idioma","en");
_language_loaded();
_cs = new CSBuilder();
_cs.Initialize().BackgroundColor(Common.Colors.Yellow).Bold().Color(Common.Colors.Red).Append(BA.ObjectToCharSequence("Abra o menu e Reinicie o app")).PopAll();
Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),Common.False);
return "";
}
/**
 * Counts each call while ads are on and shows the interstitial on even counts when it is loaded.
 * Example: calls 1 and 3 do nothing and call 2 shows it if ready; if it is not ready then, that
 * turn passes and the next try is call 4.
 */
public String  _showinterstitial() throws Exception{
// The count is logged before this call increments it.
Common.LogImpl("32818049","ExibeAd: "+BA.NumberToString(_exibe_ad),Common.Colors.Green);
if (starter._fl_v==Common.False) { 
_exibe_ad = (int) (_exibe_ad+1);
// show the interstitial on every second call
if (_exibe_ad%2==0) { 
if (_minterstitial.IsInitialized() && _minterstitial.getReady()==Common.True) { 
_minterstitial.Show(ba);
 };
 };
 };
return "";
}
/** A shown interstitial is used up: the next one is loaded when it closes. */
public String  _mwadi_adclosed() throws Exception{
// The mwadi prefix given when the interstitial was initialized ties this handler to it.
_minterstitial.LoadAd(ba);
return "";
}
/**
 * Toggles the drawer between open and closed.
 */
public String  _home_click(clsactionbar _sender,ConcreteViewWrapper _tag) throws Exception{
_drawer._setopen(Common.Not(_drawer._getopen()));
return "";
}

	/**
	 * Creates the BA only on the first call for this instance; later calls skip that and only
	 * rerun class_globals.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			// The sub table is loaded once per class and shared by all instances.
			this.ba = new BA(ba, this, htSubs, "br.com.as2.aplicativos.amenstickers.b4xmainpage");
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
		}
		// Raising class_globals runs _class_globals, which recreates the wrapper fields each time
		// _initialize is called.
		this.ba.raiseEvent2(null, true, "class_globals", false);
	}

	/**
	 * Initialization entry point; it returns the page itself.
	 */
	public Object _initialize(BA ba) throws Exception {
		innerInitialize(ba);
		return this;
	}

	/** Wrappers the code uses before (or without) a layout binding them. */
	public String _class_globals() throws Exception {
		_drawer = new b4xdrawer();
		_actionbar = new clsactionbar();
		_minterstitial = new AdViewWrapper.InterstitialAdWrapper();
		_navicon = new ConcreteViewWrapper();
		_pnlavaliacao = new PanelWrapper();
		mainView = new B4XViewWrapper();
		_xui = new B4XViewWrapper.XUI();
		adViewBanner = new AdViewWrapper();
		adSize = new starter._adsize();
		adContainer = new PanelWrapper();
		return "";
	}

	/** Starts a resumable sub and gives back its wrapper (the sender of its "complete" event). */
	private Common.ResumableSubWrapper startSub(BA.ResumableSub rs) throws Exception {
		rs.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rs);
	}

	/**
	 * Page creation: it shows the splash layout and creates the consent helper before the splash
	 * runs, because the consent step after the splash reads that helper.
	 */
	public String _b4xpage_created(B4XViewWrapper _root) throws Exception {
		mainView = _root;
		// Loading laysplash binds the splash fields that SplashAnimation animates.
		mainView.LoadLayout("laysplash", ba);
		_adshelper = new adshelper();
		_adshelper._initialize(ba);
		// The splash drives the rest of start-up: its last step calls StartPage by name.
		startSub(new ResumableSub_SplashAnimation(this));
		return "";
	}

	/**
	 * Close request, such as the back key; the wrapper's result decides: false keeps the page,
	 * true lets it close.
	 */
	public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
		return startSub(new ResumableSub_B4XPage_CloseRequest(this));
	}

	/**
	 * Set by the first _startpage call so the consent and main-screen chain starts only once.
	 */
	private boolean started;

	/** Last splash step (called by name "StartPage"): ads SDK and consent first, then the main screen.
	 * "Continuar" on the splash also calls it: whichever comes first starts the main screen, once. */
	public String _startpage() throws Exception {
		if (started)
			return "";
		started = true;
		startSub(new ResumableSub_CheckConsentAndAddAds(this));
		return "";
	}

	/**
	 * Called from the consent flow; it starts building the main screen and returns at that flow's
	 * first wait.
	 */
	public String _startmainscreen() throws Exception {
		startSub(new ResumableSub_StartMainScreen(this));
		return "";
	}

	/** The "main" layout binds _pnlab, _pbanner and _clvsticker by name when it loads. */
	public void initMainViews() {
	}

	/**
	 * Adds the menu navigation icon with the tag Home and an English button; it must run after the
	 * action bar's _initialize in StartMainScreen.
	 */
	public String _create_actionbar() throws Exception {
		CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
		_bmp.Initialize(Common.File.getDirAssets(), "ic_menu_black_24dp.png");
		_navicon = _actionbar._addnavigationicon(_bmp.getObject(), "Home");
		_actionbar._addbutton(null, "English", "English");
		return "";
	}

	/**
	 * Starts the native ad flow for the list container without waiting for it.
	 */
	public void showNativeAd250() throws Exception {
		startSub(new ResumableSub_NativeAd250(this));
	}

	/**
	 * Starts the notification info dialog without waiting for it.
	 */
	public void showNotificationInfo() throws Exception {
		startSub(new ResumableSub_InfoNotifica(this));
	}

	/**
	 * Starts the permission check; the wrapper completes with true when notifications may be
	 * posted.
	 */
	public Common.ResumableSubWrapper checkAndRequestNotificationPermission() throws Exception {
		return startSub(new ResumableSub_CheckAndRequestNotificationPermission(this));
	}

	/**
	 * Starts a native ad load for the given listener name, ad unit, layout and size; the wrapper
	 * completes with the filled ad view panel.
	 */
	public Common.ResumableSubWrapper loadNativeAd(String _adname, String _idad, String _lay, int _wid, int _heig) throws Exception {
		return startSub(new ResumableSub_LoadNativeAd(this, _adname, _idad, _lay, _wid, _heig));
	}

	/**
	 * Starts the notification permission flow and does not wait for it.
	 */
	public String _requestpermissions() throws Exception {
		startSub(new ResumableSub_SolicitaPermissao(this));
		return "";
	}

	/**
	 * Percent of the screen height in pixels; the splash uses it for both horizontal and vertical
	 * offsets. Example: 60 on a 2000 px tall screen gives 1200.
	 */
	public int _percent_y(int _pct) throws Exception {
		return Common.PerYToCurrent((float) _pct, ba);
	}

	/** After a language change the pack names and the side menu are rebuilt with the new texts. */
	public String _language_loaded() throws Exception {
		starter._initpackagenames();
		// The menu is cleared before _criar_menu runs, because adding again without clearing would
		// duplicate every entry.
		_clvmenu._clear();
		_criar_menu();
		return "";
	}

	/** Pack cards carry their pack id (1-17) as value; separators and the other cards carry -1. */
	public String _clvsticker_itemclick(int _index, Object _value) throws Exception {
		if (BA.ObjectToNumber(_value) > 0) {
			// The pack is stored in starter._selectedpack before pagesticker2 is shown.
			starter._selectedpack = (int) BA.ObjectToNumber(_value);
			b4xpages._getinstance(ba)._pageshown = Common.True;
			b4xpages._showpage(ba, "pagesticker2");
		}
		return "";
	}

	/** "+ ver" on a card: the value of the list item that holds the clicked button, as if the card was clicked. */
	public String _btnstickers1_click() throws Exception {
		// The clicked button comes from the sender holder; a wrapped sender is unwrapped to its
		// view.
		Object _sender = BA.senderHolder.get();
		View _v = (View) (_sender instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) _sender).getObject() : _sender);
		// For each list item, it walks up from the button through its parents until it meets the
		// item's panel; the first item that contains the button wins, and a button outside every
		// item does nothing.
		for (int _i = 0; _i < _clvsticker._getsize(); _i++) {
			customlistview._clvitem _it = _clvsticker._getrawlistitem(_i);
			for (ViewParent _p = _v.getParent(); _p != null; _p = _p.getParent())
				if (_p == _it.Panel.getObject())
					return _clvsticker_itemclick(_i, _it.Value);
		}
		return "";
	}

	/** Side menu; the values are the ones _criar_menu gives each entry. */
	public String _clvmenu_itemclick(int _index, Object _value) throws Exception {
		IntentWrapper _in = new IntentWrapper();
		// The value list maps 6 to case 0, 8 to 1, 10 to 2, 12 to 3, 14 to 4, 20 to 5, 16 to 6, 18
		// to 7, 100 to 8 and 500 to 9; a value not in the list matches no case and only closes the
		// drawer.
		switch (BA.switchObjectToInt(_value, 6, 8, 10, 12, 14, 20, 16, 18, 100, 500)) {
		case 0:
			b4xpages._showpage(ba, "pageassinatura");
			break;
		case 1:
			startSub(new ResumableSub_InfoTecnica(this));
			break;
		case 2:
			_email_contato();
			break;
		case 3:
			// Credits dialog with localized title and text.
			Common.MsgboxAsync(BA.ObjectToCharSequence(lg._texts.Get("creditos.texto")),
					BA.ObjectToCharSequence(lg._texts.Get("menu.creditos")), ba);
			break;
		case 4:
			// The About dialog shows the label, the version name and code, and the sobre text.
			Common.MsgboxAsync(BA.ObjectToCharSequence(Common.Application.getLabelName() + " " + Common.Application.getVersionName() + " ("
					+ BA.NumberToString(Common.Application.getVersionCode()) + ")\n\n" + BA.ObjectToString(lg._texts.Get("sobre.texto"))),
					BA.ObjectToCharSequence(lg._texts.Get("menu.sobre")), ba);
			break;
		case 5:
			startSub(new ResumableSub_Abrir_Politica(this));
			break;
		case 6:
			funcoes._openrating(ba);
			break;
		case 7:
			// Share: a plain-text SEND intent carrying the store page link built from the package
			// name, shown through a chooser.
			_in.Initialize(_in.ACTION_SEND, "");
			_in.SetType("text/plain");
			_in.PutExtra("android.intent.extra.TEXT", (Object) ("https://play.google.com/store/apps/details?id=" + Common.Application.getPackageName()));
			_in.WrapAsIntentChooser("Compartilhar");
			Common.StartActivity(ba, (Object) (_in.getObject()));
			break;
		case 8:
			// restart: main again in a new task with its pages built anew, this activity ends
			b4xpages.forget();
			Intent _restart = new Intent(BA.applicationContext, main.class);
			// NEW_TASK with CLEAR_TASK starts main in a fresh task and clears the old one;
			// NEW_TASK is also required because the start comes from the application context.
			_restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			BA.applicationContext.startActivity(_restart);
			// The current activity is finished only when one is set.
			if (BA.currentActivity != null)
				BA.currentActivity.finish();
			break;
		case 9:
			showNotificationInfo();
			break;
		}
		// Every choice, an unknown value included, closes the drawer.
		_drawer._setopen(Common.False);
		return "";
	}

	/**
	 * Decline link of the rating block; it asks once more through a three-button dialog.
	 */
	public String _lbnaoavaliar_click() throws Exception {
		startSub(new ResumableSub_lbNaoAvaliar_Click(this));
		return "";
	}

	/**
	 * Accept link: it stores avisorank 0, logs avaliar_sim and opens the rating page; with
	 * avisorank at 0, StartMainScreen does not add the native ad panel on its next build.
	 */
	public String _lbavaliar_click() throws Exception {
		starter._keyvaluestore._put("avisorank", 0);
		starter._analytics.SendEvent("avaliar_sim", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
		funcoes._openrating(ba);
		return "";
	}

	/**
	 * Ad block click: opens a confirmation dialog for the advertised app.
	 */
	public String _panuncio_click() throws Exception {
		startSub(new ResumableSub_pAnuncio_Click(this));
		return "";
	}

	public String _btncontinuar_click() throws Exception {
		return _startpage();
	}

    /**
     * State machine that builds the main screen. resume runs from the current state; each case
     * sets the next state and continues, and each Sleep or WaitFor stores the state to resume at
     * and returns. catchState names the state that handles an exception, and 0 means rethrow.
     */
    public static class ResumableSub_StartMainScreen extends BA.ResumableSub {
        ColorDrawable _cdw2 = null;
        /**
         * Banner height in pixels, taken from adSize in state 77.
         */
        int _iheight = 0;
        String _novo = "";
        /**
         * Cell panels returned by the awaited createItem calls, one for each pack named by its
         * number.
         */
        Object _res13 = null;
        Object _res6 = null;
        Object _res17 = null;
        CSBuilder _cs2 = null;
        B4XViewWrapper.B4XBitmapWrapper _img2 = null;
        B4XViewWrapper.B4XBitmapWrapper _rb_img2 = null;
        int _img_an = 0;
        Object _res16 = null;
        Object _res15 = null;
        Object _res14 = null;
        Object _res12 = null;
        Object _res11 = null;
        Object _res9 = null;
        Object _res10 = null;
        Object _res1 = null;
        Object _res8 = null;
        Object _res3 = null;
        Object _res4 = null;
        Object _res5 = null;
        Object _res2 = null;
        Object _res7 = null;
        /**
         * SDK level above which the notification info dialog is offered: 32, or 22 on developer
         * devices.
         */
        int _target_version = 0;
        b4xmainpage parent;

        public ResumableSub_StartMainScreen(b4xmainpage parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                Common.LogImpl("31048577", "StartMainScreen", 0);
                                // The splash views are removed and the main layout is loaded into
                                // the same root, which binds _pnlab, _pbanner and _clvsticker.
                                parent.mainView.RemoveAllViews();
                                parent.mainView.LoadLayout("main", ba);
                                parent.initMainViews();
                                // The drawer wraps mainView with a full-width left panel; leftmenu
                                // is loaded into it before _criar_menu, which fills _clvmenu.
                                parent._drawer._initialize(ba, parent, "Drawer", parent.mainView,
                                        Common.PerXToCurrent(100.0F, ba));
                                parent._drawer.getLeftPanel().LoadLayout("leftmenu", ba);
                                parent._criar_menu();
                                // The action bar is built on _pnlab at that panel's height, with
                                // this page as its owner; _create_actionbar then adds the icon and
                                // the button.
                                parent._actionbar._initialize(ba, parent._pnlab, true, true,
                                        parent._pnlab.getHeight(), false, parent);
                                parent._create_actionbar();
                                // Sleep 0 hands control back to the message loop once; the flow
                                // then goes on in state 77 and from there to state 1.
                                Common.Sleep(ba, this, 0);
                                state = 77;
                                return;
                            case 1:
                                // State 22 is the default; with ads on, the setup path runs first
                                // and ends at state 22 both on success and after an exception.
                                state = 22;
                                // Ads are only set up when the ad-free flag is off
                                if (!starter._fl_v) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 4;
                                continue;
                            case 4:
                                // Opens a try block: any exception thrown before state 21 is
                                // handled by state 20.
                                state = 21;
                                catchState = 20;
                                state = 6;
                                continue;
                            case 6:
                                state = 7;
                                catchState = 20;
                                continue;
                            case 7:
                                state = 12;
                                if (funcoes._check_device_developer(ba)) {
                                    state = 9;
                                    continue;
                                }
                                state = 11;
                                continue;
                            case 9:
                                // Test ad units on developer devices
                                state = 12;
                                parent._minterstitial.Initialize(ba, "mwadi",
                                        "ca-app-pub-3940256099942544/1033173712");
                                parent.adViewBanner.Initialize2(ba, "Adv1",
                                        "ca-app-pub-3940256099942544/6300978111",
                                        parent.adSize.Native);
                                continue;
                            case 11:
                                state = 12;
                                parent._minterstitial.Initialize(ba, "mwadi",
                                        "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                                parent.adViewBanner.Initialize2(ba, "Adv1",
                                        "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY",
                                        parent.adSize.Native);
                                continue;
                            case 12:
                                state = 13;
                                // Banner and interstitial start loading here; _showinterstitial
                                // shows the interstitial later.
                                parent.adViewBanner.LoadAd();
                                parent._minterstitial.LoadAd(ba);
                                continue;
                            case 13:
                                state = 18;
                                // The native ad is requested only when the container is
                                // initialized, which state 77 has already done.
                                if (parent.adContainer.IsInitialized()) {
                                    state = 15;
                                }
                                continue;
                            case 15:
                                state = 18;
                                parent.showNativeAd250();
                                continue;
                            case 18:
                                state = 21;
                                continue;
                            case 20:
                                state = 21;
                                catchState = 0;
                                // Exceptions from ad setup arrive here and are logged, and the try
                                // block ends.
                                Common.LogImpl("31048646", BA.ObjectToString(Common.LastException(ba)), 0);
                                continue;
                            case 21:
                                state = 22;
                                catchState = 0;
                                continue;
                            case 22:
                                state = 27;
                                // The banner is hidden according to starter._counta. This runs even
                                // when ads were skipped or failed, and then the hidden branch
                                // applies.
                                if (!funcoes.shouldHideBanner(ba, starter._counta)) {
                                    state = 24;
                                    continue;
                                }
                                state = 26;
                                continue;
                            case 24:
                                {
                                    // Banner shown at the bottom, list shrinks above it
                                    state = 27;
                                    parent._pbanner.setHeight(_iheight);
                                    // Example: 100%y = 2000 px, _pnlab 150 px, banner 150 px and
                                    // 2dip = 4 px give a list of 1696 px, and the banner top is
                                    // 1850 px, flush with the bottom.
                                    int listHeight = Common.PerYToCurrent(100.0F, ba)
                                            - (parent._pnlab.getHeight() + parent._pbanner.getHeight()
                                            + Common.DipToCurrent(2));
                                    parent._clvsticker._asview().setHeight(listHeight);
                                    parent._pbanner.setTop(Common.PerYToCurrent(100.0F, ba) - parent._pbanner.getHeight());
                                    parent._pbanner.setVisible(true);
                                    // The banner view is added at the holder's full width and
                                    // _iheight tall, only on this branch.
                                    parent._pbanner.AddView(parent.adViewBanner.getObject(), 0, 0,
                                            parent._pbanner.getWidth(), _iheight);
                                    continue;
                                }
                            case 26:
                                state = 27;
                                // Hidden banner: the list's base and its scroll view both take the
                                // full height below the action bar less 3dip. Example at density
                                // 2: 2000 - (150 + 6) = 1844 px.
                                parent._pbanner.setVisible(false);
                                parent._clvsticker._getbase().setHeight(Common.PerYToCurrent(100.0F, ba)
                                        - (parent._pnlab.getHeight() + Common.DipToCurrent(3)));
                                parent._clvsticker._sv.setHeight(Common.PerYToCurrent(100.0F, ba)
                                        - (parent._pnlab.getHeight() + Common.DipToCurrent(3)));
                                continue;
                            case 27:
                                state = 28;
                                parent.figureFile = funcoes.getFigureOfDay(ba);
                                // Badge text padded with a space on each side; only the seasonal
                                // cards and packs 16, 15, 14, 12 and 11 get it, and the other
                                // cards get an empty string and no badge.
                                _novo = " " + BA.ObjectToString(lg._texts.Get("new")) + " ";
                                continue;
                            case 28:
                                state = 31;
                                // In Easter season pack 13 is added first, with the value 13.
                                if (funcoes.isEasterSeason(ba)) {
                                    state = 30;
                                }
                                continue;
                            case 30:
                                state = 31;
                                // Waits for CreateItem; state 78 adds the returned cell with the
                                // pack id as its value. Each title index is one less than its pack
                                // id: index 12 goes with pack 13.
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter._packagenames.Get(12)), 13, _novo));
                                state = 78;
                                return;
                            case 31:
                                state = 36;
                                // Then pack 6 in Christmas season and pack 17 otherwise, so the
                                // list opens with one seasonal card, or two during Easter.
                                if (funcoes.isChristmasSeason(ba)) {
                                    state = 33;
                                    continue;
                                }
                                state = 35;
                                continue;
                            case 33:
                                state = 36;
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter._packagenames.Get(5)), 6, _novo));
                                state = 79;
                                return;
                            case 35:
                                state = 36;
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter._packagenames.Get(16)), 17, _novo));
                                state = 80;
                                return;
                            case 36:
                                state = 39;
                                // The rating block is added only while ads are on.
                                if (!starter._fl_v) {
                                    state = 38;
                                }
                                continue;
                            case 38:
                                state = 39;
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        parent._createratingpanel(parent._clvsticker._asview().getWidth())
                                        .getObject()), -1);
                                continue;
                            case 39:
                                state = 40;
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        parent._createseparator(parent._clvsticker._asview().getWidth())
                                        .getObject()), -1);
                                _cs2 = new CSBuilder();
                                // The ad block comes from blocoanuncio with a padding of 0.5% of
                                // the screen height; this load binds _ivtxtanuncio, _lbtxtanuncio
                                // and _iviconanuncio, which are used next.
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        parent._createlayoutpanel(parent._clvsticker._asview().getWidth(), "blocoanuncio",
                                        Common.PerYToCurrent(0.5F, ba)).getObject()), -1);
                                _img2 = new B4XViewWrapper.B4XBitmapWrapper();
                                // The banner picture is resized to 98%x by the bound view's
                                // height, keeping its ratio, and given 6dip rounded corners.
                                _img2 = B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), "banner-insta1.jpg",
                                        Common.PerXToCurrent(98.0F, ba), parent._ivtxtanuncio.getHeight(), true);
                                _rb_img2 = new B4XViewWrapper.B4XBitmapWrapper();
                                _rb_img2 = funcoes.roundCorners(ba, _img2, Common.DipToCurrent(6));
                                parent._ivtxtanuncio.setBitmap(_rb_img2.getObject());
                                continue;
                            case 40:
                                // Seasonal ad block: easter, christmas, or the default one
                                state = 47;
                                // pAnuncio_Click chooses its texts with the same test in the same
                                // order, so the dialog's key set (3, plain or 2) matches the block
                                // shown here.
                                if (funcoes.isEasterSeason(ba)) {
                                    state = 42;
                                    continue;
                                }
                                if (!funcoes.isChristmasSeason(ba)) {
                                    if (!funcoes.isYearEndSeason(ba)) {
                                        state = 46;
                                        continue;
                                    }
                                }
                                state = 44;
                                continue;
                            case 42:
                                state = 47;
                                _cs2.Initialize()
                                        .Append(BA.ObjectToCharSequence(lg._texts.Get("anuncio.nome3")))
                                        .Append(BA.ObjectToCharSequence("\n")).Size(15)
                                        .Append(BA.ObjectToCharSequence(lg._texts.Get("anuncio.descricao3"))).Pop()
                                        .Append(BA.ObjectToCharSequence("\n")).Size(17)
                                        .Append(BA.ObjectToCharSequence(lg._texts.Get("anuncio.confira"))).PopAll();
                                parent._lbtxtanuncio.setText(BA.ObjectToCharSequence(_cs2.getObject()));
                                // Rnd excludes its upper bound, so this picks easter1 to easter4;
                                // christmas picks 1 to 6 and the default gratidao picks 1 to 4.
                                _img_an = Common.Rnd(1, 5);
                                // The picture is kept in starter._img_bmp so pAnuncio_Click can
                                // show the same one in its dialog.
                                starter._img_bmp = Common.LoadBitmapSample(File.getDirAssets(),
                                        "easter" + BA.NumberToString(_img_an) + ".webp",
                                        Common.DipToCurrent(200), Common.DipToCurrent(200));
                                parent._iviconanuncio.setBitmap(starter._img_bmp.getObject());
                                continue;
                            case 44:
                                state = 47;
                                _cs2.Initialize()
                                        .Append(BA.ObjectToCharSequence(lg._texts.Get("anuncio.nome")))
                                        .Append(BA.ObjectToCharSequence("\n")).Size(15)
                                        .Append(BA.ObjectToCharSequence(lg._texts.Get("anuncio.descricao"))).Pop()
                                        .Append(BA.ObjectToCharSequence("\n")).Size(17)
                                        .Append(BA.ObjectToCharSequence(lg._texts.Get("anuncio.confira"))).PopAll();
                                parent._lbtxtanuncio.setText(BA.ObjectToCharSequence(_cs2.getObject()));
                                _img_an = Common.Rnd(1, 7);
                                starter._img_bmp = Common.LoadBitmapSample(File.getDirAssets(),
                                        "christmas" + BA.NumberToString(_img_an) + ".webp",
                                        Common.DipToCurrent(200), Common.DipToCurrent(200));
                                parent._iviconanuncio.setBitmap(starter._img_bmp.getObject());
                                continue;
                            case 46:
                                state = 47;
                                _cs2.Initialize()
                                        .Append(BA.ObjectToCharSequence(lg._texts.Get("anuncio.nome2")))
                                        .Append(BA.ObjectToCharSequence("\n")).Size(15)
                                        .Append(BA.ObjectToCharSequence(lg._texts.Get("anuncio.descricao2"))).Pop()
                                        .Append(BA.ObjectToCharSequence("\n")).Size(17)
                                        .Append(BA.ObjectToCharSequence(lg._texts.Get("anuncio.confira"))).PopAll();
                                parent._lbtxtanuncio.setText(BA.ObjectToCharSequence(_cs2.getObject()));
                                _img_an = Common.Rnd(1, 5);
                                starter._img_bmp = Common.LoadBitmapSample(File.getDirAssets(),
                                        "gratidao" + BA.NumberToString(_img_an) + ".webp",
                                        Common.DipToCurrent(200), Common.DipToCurrent(200));
                                parent._iviconanuncio.setBitmap(starter._img_bmp.getObject());
                                continue;
                            case 47:
                                state = 48;
                                // The top cell follows the ad block; its figure view is then
                                // filled with the figure of the day, scaled to the view's size.
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        parent._createtopcell().getObject()), -1);
                                parent.figureFile = funcoes.getFigureOfDay(ba);
                                parent._ivfigdia.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),
                                        parent.figureFile, parent._ivfigdia.getWidth(),
                                        parent._ivfigdia.getHeight()).getObject());
                                // Start of the main pack chain: each wait resumes in the next
                                // state, from 81 to 94, which adds the returned cell and requests
                                // the next pack; state 94 hands over to state 48.
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter._packagenames.Get(15)), 16, _novo));
                                state = 81;
                                return;
                            case 48:
                                state = 51;
                                // The native ad panel closes the list only when avisorank is 1,
                                // which the Later answer of the decline dialog stores; both rating
                                // answers store 0.
                                if (1.0 == BA.ObjectToNumber(starter._keyvaluestore._getdefault("avisorank", 0))) {
                                    state = 50;
                                }
                                continue;
                            case 50:
                                state = 51;
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        parent._createcontentpanel(parent._clvsticker._asview().getWidth())
                                        .getObject()), -1);
                                continue;
                            case 51:
                                state = 60;
                                // On screens with a scale above 1, the action bar, the banner
                                // holder and, when initialized, the rating panel are enlarged.
                                if (funcoes._getscale(ba) > 1.0F) {
                                    state = 53;
                                }
                                continue;
                            case 53:
                                state = 54;
                                funcoes._scaleview(ba, parent._pnlab);
                                funcoes._scaleview(ba, parent._pbanner);
                                continue;
                            case 54:
                                state = 59;
                                if (parent._pnlavaliacao.IsInitialized()) {
                                    state = 56;
                                }
                                continue;
                            case 56:
                                state = 59;
                                funcoes._scaleview(ba, parent._pnlavaliacao);
                                continue;
                            case 59:
                                state = 60;
                                continue;
                            case 60:
                                state = 61;
                                // Example: on SDK 33 a normal device gets the notification dialog
                                // (33 > 32) and on SDK 32 it does not; a developer device gets it
                                // from SDK 23 up.
                                _target_version = 32;
                                continue;
                            case 61:
                                state = 66;
                                if (funcoes._check_device_developer(ba)) {
                                    state = 63;
                                }
                                continue;
                            case 63:
                                state = 66;
                                _target_version = 22;
                                continue;
                            case 66:
                                state = 67;
                                continue;
                            case 67:
                                state = 76;
                                if (Phone.getSdkVersion() > _target_version) {
                                    state = 69;
                                }
                                continue;
                            case 69:
                                state = 70;
                                continue;
                            case 70:
                                {
                                    state = 75;
                                    // avisonotifica defaults to true, and InfoNotifica stores
                                    // false as soon as it shows, so the dialog appears at most
                                    // once.
                                    Object o = starter._keyvaluestore._getdefault("avisonotifica", true);
                                    if (o.equals(true)) {
                                        state = 72;
                                    }
                                    continue;
                                }
                            case 72:
                                state = 75;
                                parent.showNotificationInfo();
                                continue;
                            case 75:
                                state = 76;
                                continue;
                            case 76:
                                // End of the flow; nothing waits on this sub, so it returns no
                                // value.
                                state = -1;
                                continue;
                            case 77:
                                state = 1;
                                parent.lastAdTime = DateTime.getNow();
                                parent.adContainer.Initialize(ba, "pnlAdmob250");
                                _cdw2 = new ColorDrawable();
                                // White fill, light gray border
                                _cdw2.Initialize2(Colors.White, 5, 2, Colors.LightGray);
                                parent.adContainer.setBackground(_cdw2.getObject());
                                _iheight = 0;
                                parent.adSize = funcoes._getadsize(ba);
                                _iheight = parent.adSize.Height;
                                continue;
                            case 78:
                                state = 31;
                                // os[0] is the cell panel returned by CreateItem; the pack id
                                // passed next becomes the item value that _clvsticker_itemclick
                                // reads.
                                _res13 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res13), 13);
                                continue;
                            case 79:
                                state = 36;
                                _res6 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res6), 6);
                                continue;
                            case 80:
                                state = 36;
                                _res17 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res17), 17);
                                continue;
                            case 81:
                                state = 48;
                                _res16 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res16), 16);
                                // Each of these states adds one card and then requests the next,
                                // so cards are built strictly one after another, in list order.
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter._packagenames.Get(14)), 15, _novo));
                                state = 82;
                                return;
                            case 82:
                                state = 48;
                                _res15 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res15), 15);
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter._packagenames.Get(13)), 14, _novo));
                                state = 83;
                                return;
                            case 83:
                                state = 48;
                                _res14 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res14), 14);
                                // A separator follows packs 14, 11, 10, 8 and 5, splitting the
                                // cards into groups.
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        parent._createseparator(parent._clvsticker._asview().getWidth())
                                        .getObject()), -1);
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter._packagenames.Get(11)), 12, _novo));
                                state = 84;
                                return;
                            case 84:
                                state = 48;
                                _res12 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res12), 12);
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter._packagenames.Get(10)), 11, _novo));
                                state = 85;
                                return;
                            case 85:
                                state = 48;
                                _res11 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res11), 11);
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        parent._createseparator(parent._clvsticker._asview().getWidth())
                                        .getObject()), -1);
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter._packagenames.Get(8)), 9, ""));
                                state = 86;
                                return;
                            case 86:
                                state = 48;
                                _res9 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res9), 9);
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter._packagenames.Get(9)), 10, ""));
                                state = 87;
                                return;
                            case 87:
                                state = 48;
                                _res10 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res10), 10);
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        parent._createseparator(parent._clvsticker._asview().getWidth())
                                        .getObject()), -1);
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter._packagenames.Get(0)), 1, ""));
                                state = 88;
                                return;
                            case 88:
                                state = 48;
                                _res1 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res1), 1);
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter._packagenames.Get(7)), 8, ""));
                                state = 89;
                                return;
                            case 89:
                                state = 48;
                                _res8 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res8), 8);
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        parent._createseparator(parent._clvsticker._asview().getWidth())
                                        .getObject()), -1);
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter._packagenames.Get(2)), 3, ""));
                                state = 90;
                                return;
                            case 90:
                                state = 48;
                                _res3 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res3), 3);
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter._packagenames.Get(3)), 4, ""));
                                state = 91;
                                return;
                            case 91:
                                state = 48;
                                _res4 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res4), 4);
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter._packagenames.Get(4)), 5, ""));
                                state = 92;
                                return;
                            case 92:
                                state = 48;
                                _res5 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res5), 5);
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        parent._createseparator(parent._clvsticker._asview().getWidth())
                                        .getObject()), -1);
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter._packagenames.Get(1)), 2, ""));
                                state = 93;
                                return;
                            case 93:
                                state = 48;
                                _res2 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res2), 2);
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter._packagenames.Get(6)), 7, ""));
                                state = 94;
                                return;
                            case 94:
                                state = 48;
                                _res7 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res7), 7);
                                // Last card; going on to state 48 adds the optional native ad
                                // panel and runs the closing steps.
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // With no try block active the exception propagates; otherwise the flow
                    // resumes in the catch state, with the exception stored for LastException.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

// Splash screen animation sequence and the notification permission request flow.
    public static class ResumableSub_SplashAnimation extends BA.ResumableSub {
        b4xmainpage parent;

        public ResumableSub_SplashAnimation(b4xmainpage parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        // state is set to -1 and then overwritten after Sleep, so the value set
                        // after the Sleep call is the step that runs next.
                        state = -1;
                        parent._anotherprogressbar1._setvalue(10);
                        // Background and splash image move onto the frame over 700 ms; the image
                        // stays 30dip inside each edge.
                        parent._background.SetLayoutAnimated(700, parent._splashframe.getLeft(),
                                parent._splashframe.getTop(), parent._splashframe.getWidth(), parent._splashframe.getHeight());
                        parent._imgsplash.SetLayoutAnimated(700, parent._splashframe.getLeft()
                                + Common.DipToCurrent(30),
                                parent._splashframe.getTop() + Common.DipToCurrent(30),
                                parent._splashframe.getWidth() - Common.DipToCurrent(60),
                                parent._splashframe.getHeight() - Common.DipToCurrent(60));
                        // The 350 ms pause is shorter than the 700 ms move, so the next step
                        // starts while the move is still running.
                        Common.Sleep(ba, this, 350);
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        parent._anotherprogressbar1._setvalue(20);
                        parent._imgsplash.SetVisibleAnimated(600, true);
                        Common.Sleep(ba, this, 500);
                        state = 2;
                        return;
                    case 2:
                        state = -1;
                        parent._anotherprogressbar1._setvalue(30);
                        // Quarter turn of the background over one second.
                        parent._background.SetRotationAnimated(1000, 90);
                        Common.Sleep(ba, this, 1000);
                        state = 3;
                        return;
                    case 3:
                        state = -1;
                        parent._anotherprogressbar1._setvalue(40);
                        parent._imgsplash.BringToFront();
                        parent._splashframe.setVisible(true);
                        parent._background.SetVisibleAnimated(200, false);
                        // The frame grows by 60% of the screen height on every side, so it spreads
                        // past the screen's edges.
                        parent._splashframe.SetLayoutAnimated(700,
                                parent._splashframe.getLeft() - parent._percent_y(60),
                                parent._splashframe.getTop() - parent._percent_y(60),
                                parent._splashframe.getWidth() + parent._percent_y(120),
                                parent._splashframe.getHeight() + parent._percent_y(120));
                        Common.Sleep(ba, this, 700);
                        state = 4;
                        return;
                    case 4:
                        state = -1;
                        parent._anotherprogressbar1._setvalue(50);
                        // The image grows by 6%x in width and 5%x in height, and its new top is
                        // its old height plus 8%x above the label's top.
                        parent._imgsplash.SetLayoutAnimated(600, parent._imgsplash.getLeft() - Common.PerXToCurrent(3f, ba),
                                parent._lbsplash.getTop() - parent._imgsplash.getHeight() - Common.PerXToCurrent(8f, ba),
                                parent._imgsplash.getWidth() + Common.PerXToCurrent(6f, ba),
                                parent._imgsplash.getHeight() + Common.PerXToCurrent(5f, ba));
                        Common.Sleep(ba, this, 500);
                        state = 5;
                        return;
                    case 5:
                        state = -1;
                        parent._anotherprogressbar1._setvalue(60);
                        parent._lbsplash.BringToFront();
                        parent._lbsplash.SetVisibleAnimated(500, true);
                        Common.Sleep(ba, this, 1000);
                        state = 6;
                        return;
                    case 6:
                        state = -1;
                        parent._anotherprogressbar1._setvalue(75);
                        parent._lbsplash.SetVisibleAnimated(400, false);
                        Common.Sleep(ba, this, 400);
                        state = 7;
                        return;
                    case 7:
                        state = -1;
                        parent._anotherprogressbar1._setvalue(95);
                        parent._imgsplash.SetLayoutAnimated(300, parent._imgsplash.getLeft() - Common.PerXToCurrent(8f, ba),
                                parent._lbsplash.getTop() - parent._imgsplash.getHeight() - Common.PerXToCurrent(8f, ba),
                                parent._imgsplash.getWidth() + Common.PerXToCurrent(16f, ba),
                                parent._imgsplash.getHeight() + Common.PerXToCurrent(16f, ba));
                        Common.Sleep(ba, this, 300);
                        state = 8;
                        return;
                    case 8:
                        state = -1;
                        parent._anotherprogressbar1._setvalue(100);
                        // The label is restyled as a gray loading message at 60% of the screen
                        // height.
                        parent._lbsplash.setTop(parent._percent_y(60));
                        parent._lbsplash.setTypeface(Common.Typeface.DEFAULT);
                        parent._lbsplash.setTextSize(22);
                        parent._lbsplash.setTextColor(parent._xui.Color_Gray);
                        parent._lbsplash.setText(BA.ObjectToCharSequence(lg._texts.Get("carrega.pacote")));
                        parent._lbsplash.SetVisibleAnimated(400, true);
                        Common.Sleep(ba, this, 400);
                        state = 9;
                        return;
                    case 9:
                        state = -1;
                        // StartPage is called by name, which reaches _startpage; the splash ends
                        // here.
                        Common.CallSubNew(ba, parent, "StartPage");
                        return;
                }
            }
        }
    }

    /**
     * Awaits the permission check and reacts to its answer: a confirming notification and a toast
     * when granted, a toast and an explanation dialog when not.
     */
    public static class ResumableSub_SolicitaPermissao extends BA.ResumableSub {
        boolean _haspermission = false;

        NotificationWrapper _n = null;
        CSBuilder _cs = null;
        b4xmainpage parent;

        public ResumableSub_SolicitaPermissao(b4xmainpage parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // The answer arrives in state 7, which stores it and moves on to state 1.
                        Common.WaitFor("complete", ba, this, parent.checkAndRequestNotificationPermission());
                        state = 7;
                        return;
                    case 1:
                        state = 6;
                        if (_haspermission) {
                            state = 3;
                        } else {
                            state = 5;
                        }
                        break;
                    case 3:
                        state = 6;
                        _n = new NotificationWrapper();
                        _n.Initialize();
                        _n.setIcon("icon");
                        _n.SetInfoNew(ba, BA.ObjectToCharSequence(lg._texts.Get(
                                "info.permissao1")), BA.ObjectToCharSequence(lg._texts.Get("info.permissao2")), "");
                        // Notification id 1; a later notification with the same id replaces this
                        // one.
                        _n.Notify(1);
                        Common.ToastMessageShow(BA.ObjectToCharSequence(BA.ObjectToString(lg._texts.Get(
                                "info.permissao1")) + "!"), false);
                        break;
                    case 5:
                        state = 6;
                        Common.LogImpl("34128779", "no permission", 0);
                        Common.ToastMessageShow(BA.ObjectToCharSequence(lg._texts.Get("info.permissao3")), false);
                        _cs = new CSBuilder().Initialize().Bold().Append(BA.ObjectToCharSequence(lg._texts.Get(
                                "info.permissao4"))).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence(
                                        "\n")).Append(BA.ObjectToCharSequence(lg._texts.Get("info.permissao5"))).PopAll();
                        Common.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence(
                                lg._texts.Get("info.permissao3")), ba);
                        break;
                    case 6:
                        state = -1;
                        break;
                    case 7:
                        state = 1;
                        _haspermission = (Boolean) os[0];
                        Common.LogImpl("34128770", "HasPermission: " + BA.ObjectToString(_haspermission), 0);
                        break;
                }
            }
        }
    }

    /**
     * Shows the advertised app with its picture and an install button; a positive answer opens the
     * app's address with a VIEW intent.
     */
    public static class ResumableSub_pAnuncio_Click extends BA.ResumableSub {
        public ResumableSub_pAnuncio_Click(b4xmainpage parent) {
            this.parent = parent;
        }

        b4xmainpage parent;
        CSBuilder _cs = null;
        String _txt_msg = "";
        String _id_app = "";
        String _url_app = "";
        int _result = 0;
        IntentWrapper _it = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                _cs = new CSBuilder();
                                continue;
                            case 1:
                                state = 4;
                                // Falls back to a phone icon from assets when no seasonal picture
                                // has been set in starter._img_bmp.
                                if (!starter._img_bmp.IsInitialized()) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 4;
                                starter._img_bmp = Common.LoadBitmap(File.getDirAssets(), "mobile-phone-8-128.png");
                                continue;
                            case 4:
                                state = 5;
                                _txt_msg = "";
                                _id_app = "";
                                _url_app = "";
                                continue;
                            case 5:
                                // pick which advertised app to show
                                state = 12;
                                // Easter is checked first, so a day in both the Easter and the
                                // Christmas or year-end season always gets the "3" keys.
                                if (funcoes.isEasterSeason(ba)) {
                                    state = 7;
                                } else if (funcoes.isChristmasSeason(ba) || funcoes.isYearEndSeason(ba)) {
                                    state = 9;
                                } else {
                                    state = 11;
                                }
                                continue;
                            case 7:
                                state = 12;
                                _txt_msg = BA.ObjectToString(lg._texts.Get("anuncio.clique3"));
                                _id_app = BA.ObjectToString(lg._texts.Get("anuncio.idapp3"));
                                _url_app = BA.ObjectToString(lg._texts.Get("anuncio.url3"));
                                continue;
                            case 9:
                                state = 12;
                                _txt_msg = BA.ObjectToString(lg._texts.Get("anuncio.clique"));
                                _id_app = BA.ObjectToString(lg._texts.Get("anuncio.idapp"));
                                _url_app = BA.ObjectToString(lg._texts.Get("anuncio.url"));
                                continue;
                            case 11:
                                state = 12;
                                _txt_msg = BA.ObjectToString(lg._texts.Get("anuncio.clique2"));
                                _id_app = BA.ObjectToString(lg._texts.Get("anuncio.idapp2"));
                                _url_app = BA.ObjectToString(lg._texts.Get("anuncio.url2"));
                                continue;
                            case 12: {
                                state = 13;
                                // Centered bold message, two blank lines, then the picture at
                                // 200dip.
                                _cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"))
                                        .Color(Colors.Black).Bold().Append(BA.ObjectToCharSequence(_txt_msg)).Pop();
                                _cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"))
                                        .Image(starter._img_bmp.getObject(), Common.DipToCurrent(200), Common.DipToCurrent(200), false)
                                        .PopAll();
                                // The show event is logged before the answer is known;
                                // Anuncio_Install is logged only after a positive answer.
                                starter._analytics.SendEvent("Anuncio_Show", Common.createMap(new Object[]{"app", _id_app}));
                                CharSequence message = BA.ObjectToCharSequence(_cs.getObject());
                                CharSequence title = BA.ObjectToCharSequence("");
                                String positive = BA.ObjectToString(lg._texts.Get("instalar"));
                                String negative = BA.ObjectToString(lg._texts.Get("cancelar"));
                                CanvasWrapper.BitmapWrapper noIcon = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                        new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null);
                                // The cancel button text is empty, which leaves that button out;
                                // positive is install, negative is cancel, and the dialog can be
                                // dismissed.
                                Common.Msgbox2Async(message, title, positive, "", negative, noIcon, ba, true);
                                Common.WaitFor("msgbox_result", ba, this, null);
                                state = 23;
                                return;
                            }
                            case 13:
                                state = 16;
                                // Any answer other than positive ends the sub in state 15.
                                if (_result != DialogResponse.POSITIVE) {
                                    state = 15;
                                }
                                continue;
                            case 15:
                                state = 16;
                                return;
                            case 16:
                                state = 17;
                                Common.LogImpl("33932195", _url_app, 0);
                                continue;
                            case 17:
                                state = 22;
                                catchState = 21;
                                state = 19;
                                continue;
                            case 19:
                                state = 22;
                                catchState = 21;
                                (_it = new IntentWrapper()).Initialize("android.intent.action.VIEW", _url_app);
                                Common.StartActivity(ba, _it.getObject());
                                starter._analytics.SendEvent("Anuncio_Install", Common.createMap(new Object[]{"app", _id_app}));
                                continue;
                            case 21:
                                state = 22;
                                catchState = 0;
                                Common.LogImpl("33932204", BA.ObjectToString(Common.LastException(ba)), 0);
                                continue;
                            case 22:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 23:
                                state = 13;
                                _result = (Integer) result[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Loads a 250dip native ad for the list and puts it into adContainer in place of what the
     * container held; failures are logged.
     */
    public static class ResumableSub_NativeAd250 extends BA.ResumableSub {
        public ResumableSub_NativeAd250(b4xmainpage parent) {
            this.parent = parent;
        }

        b4xmainpage parent;
        String _ad_id = "";
        PanelWrapper _result = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                _ad_id = "";
                                continue;
                            case 1:
                                // developer devices get the test ad unit
                                state = 6;
                                if (funcoes._check_device_developer(ba)) {
                                    state = 3;
                                    continue;
                                }
                                state = 5;
                                continue;
                            case 3:
                                state = 6;
                                _ad_id = "ca-app-pub-3940256099942544/1044960115";
                                continue;
                            case 5:
                                state = 6;
                                _ad_id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
                                continue;
                            case 6:
                                state = 19;
                                catchState = 18;
                                state = 8;
                                continue;
                            case 8: {
                                state = 9;
                                catchState = 18;
                                // 99%x wide and 250dip tall, the same size used when the view is
                                // added to the container.
                                int width = Common.PerXToCurrent(99.0F, ba);
                                Common.WaitFor("complete", ba, this,
                                        parent.loadNativeAd("AdvLista250", _ad_id, "layadmob250", width,
                                                Common.DipToCurrent(250)));
                                state = 20;
                                return;
                            }
                            case 9:
                                state = 16;
                                // Nothing is placed when the load gave back null.
                                if (_result != null) {
                                    state = 11;
                                }
                                continue;
                            case 11:
                                state = 12;
                                continue;
                            case 12:
                                state = 15;
                                if (parent.adContainer.IsInitialized()) {
                                    state = 14;
                                }
                                continue;
                            case 14: {
                                state = 15;
                                parent.adContainer.RemoveAllViews();
                                View adView = _result.getObject();
                                parent.adContainer.AddView(adView, 0, 0, Common.PerXToCurrent(99.0F, ba), Common.DipToCurrent(250));
                                continue;
                            }
                            case 15:
                                state = 16;
                                continue;
                            case 16:
                                state = 19;
                                continue;
                            case 18:
                                state = 19;
                                catchState = 0;
                                Common.LogImpl("33473435", BA.ObjectToString(Common.LastException(ba)), 0);
                                continue;
                            case 19:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 20:
                                state = 9;
                                _result = (PanelWrapper) result[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

/**
 * Loads one native ad through the ads SDK classes by reflection and fills a layout with it. The
 * returned panel is the NativeAdView itself; _lay loads into a content panel inside it, and the
 * root's children are read by position: 0 ad label, 1 icon or image, 2 headline, 3 body, 4 action
 * button, 5 media placeholder, 6 price, 7 stars.
 */
public static class ResumableSub_LoadNativeAd extends BA.ResumableSub {
String _adunitid = "";
JavaObject _ctxt = null;
JavaObject _builder = null;
Object _onunifiedadloadedlistener = null;
JavaObject _listener = null;
JavaObject _adloader = null;
JavaObject _adrequestbuilder = null;
String _methodname = "";
Object[] _args = null;
JavaObject _nativeadview = null;
PanelWrapper _pnativeadview = null;
JavaObject _nativead = null;
PanelWrapper _content = null;
PanelWrapper _padmob2 = null;
LabelWrapper _lblad = null;
LabelWrapper _lbl = null;
LabelWrapper _lbl2 = null;
JavaObject _logo = null;
PanelWrapper _logoview = null;
List _images = null;
JavaObject _image = null;
JavaObject _mediacontent = null;
JavaObject _vid = null;
boolean _hasvid = false;
PanelWrapper _pimg = null;
JavaObject _mediaview = null;
int _esq = 0;
String _pr = "";
LabelWrapper _lblprice = null;
float _sr = 0.0F;
int _i = 0;
LabelWrapper _lblstars = null;
ButtonWrapper _btaction = null;
ColorDrawable _cd = null;
b4xmainpage parent;
String _adname;
String _idad;
String _lay;
int _wid;
int _heig;

public ResumableSub_LoadNativeAd(b4xmainpage parent, String adName, String idAd, String lay, int wid, int heig) {
this.parent = parent;
this._adname = adName;
this._idad = idAd;
this._lay = lay;
this._wid = wid;
this._heig = heig;
}

@Override
public void resume(BA ba, Object[] result) throws Exception {

while (true) {
try {

switch (state) {
case -1:
{
parent.__c.ReturnFromResumableSub(this, null);
return;
}
case 0:
{
this.state = 1;
_adunitid = _idad;
_ctxt = new JavaObject();
_ctxt.InitializeContext(ba);
_builder = new JavaObject();
// AdLoader.Builder takes a context and the ad unit id.
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{(Object)(_ctxt.getObject()),(Object)(_adunitid)});
// The listener interface becomes an event named UnifiedAdLoaded, whose handler name,
// unifiedadloaded_event, is what the flow waits for below.
_onunifiedadloadedlistener = _builder.CreateEventFromUI(ba,"com/google/android/gms/ads/nativead/NativeAd.OnNativeAdLoadedListener".replace("/","."),"UnifiedAdLoaded",parent.__c.Null);
_builder.RunMethod("forNativeAd",new Object[]{_onunifiedadloadedlistener});
_listener = new JavaObject();
// Ad events go to main's MyAdListener class, which is created with _adname.
_listener.InitializeNewInstance(parent.__c.Application.getPackageName()+".main$MyAdListener",new Object[]{(Object)(_adname)});
_builder.RunMethod("withAdListener",new Object[]{(Object)(_listener.getObject())});
_adloader = new JavaObject();
_adloader = (JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _builder.RunMethod("build",(Object[])(parent.__c.Null))));
_adrequestbuilder = new JavaObject();
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[])(parent.__c.Null));
// loadAd takes the built AdRequest; the ad arrives later through the listener.
_adloader.RunMethod("loadAd",new Object[]{_adrequestbuilder.RunMethod("build",(Object[])(parent.__c.Null))});
// Suspend until the loaded native ad is delivered through the UnifiedAdLoaded event
parent.__c.WaitFor("unifiedadloaded_event", ba, this, _builder.getObject());
this.state = 52;
return;
}
case 1:
this.state = 6;
if (_args != null) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_nativead = (JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _args[(int) (0)]));
if (true) break;

case 5:
{
this.state = 6;
// When the event brought no arguments, the empty NativeAdView panel is returned without any
// content.
parent.__c.ReturnFromResumableSub(this, _pnativeadview);
return;
}
case 6:
this.state = 7;
;
_content = new PanelWrapper();
_content.Initialize(ba,"");
// The content panel fills _wid by _heig inside the ad view before the layout loads into it.
_pnativeadview.AddView((android.view.View)(_content.getObject()),(int) (0),(int) (0),_wid,_heig);
_content.LoadLayout(_lay,ba);
_padmob2 = new PanelWrapper();
_padmob2 = (PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(_content.GetView((int) (0)).getObject())));
_lblad = new LabelWrapper();
_lblad = (LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (0)).getObject())));
// The ad label is made visible, and each filled view is registered with the NativeAdView so the
// SDK knows its role.
_lblad.setVisible(parent.__c.True);
_lbl = new LabelWrapper();
_lbl = (LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (2)).getObject())));
_lbl.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getHeadline",(Object[])(parent.__c.Null))));
_nativeadview.RunMethod("setHeadlineView",new Object[]{(Object)(_lbl.getObject())});
_lbl2 = new LabelWrapper();
_lbl2 = (LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (3)).getObject())));
_lbl2.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getBody",(Object[])(parent.__c.Null))));
_nativeadview.RunMethod("setBodyView",new Object[]{(Object)(_lbl2.getObject())});
if (true) break;

case 7:
// Errors while setting the icon or image are logged and skipped (state 21)
this.state = 22;
this.catchState = 21;
this.state = 9;
if (true) break;

case 9:
this.state = 10;
this.catchState = 21;
_logo = new JavaObject();
_logo = (JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _nativead.RunMethod("getIcon",(Object[])(parent.__c.Null))));
if (true) break;

case 10:
this.state = 19;
// The icon comes first; only when the ad has none is its first image drawn into the same view and
// registered as the image view instead.
if (_logo.IsInitialized()) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 19;
_logoview = new PanelWrapper();
_logoview = (PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(_padmob2.GetView((int) (1)).getObject())));
_logoview.setBackground((android.graphics.drawable.Drawable)(_logo.RunMethod("getDrawable",(Object[])(parent.__c.Null))));
_nativeadview.RunMethod("setIconView",new Object[]{(Object)(_logoview.getObject())});
if (true) break;

case 14:
this.state = 15;
_images = new List();
_images = (List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_nativead.RunMethod("getImages",(Object[])(parent.__c.Null)))));
if (true) break;

case 15:
this.state = 18;
// An empty or missing image list leaves the view as the layout made it.
if (_images.IsInitialized() && _images.getSize()>0) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
_logoview = new PanelWrapper();
_logoview = (PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(_padmob2.GetView((int) (1)).getObject())));
_image = new JavaObject();
_image = (JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _images.Get((int) (0))));
_logoview.setBackground((android.graphics.drawable.Drawable)(_image.RunMethod("getDrawable",(Object[])(parent.__c.Null))));
_nativeadview.RunMethod("setImageView",new Object[]{(Object)(_logoview.getObject())});
if (true) break;

case 18:
this.state = 19;
;
if (true) break;

case 19:
this.state = 22;
;
if (true) break;

case 21:
this.state = 22;
this.catchState = 0;
parent.__c.LogImpl("33670116",BA.ObjectToString(parent.__c.LastException(ba)),0);
if (true) break;

case 22:
this.state = 23;
this.catchState = 0;
;
_mediacontent = new JavaObject();
_mediacontent = (JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _nativead.RunMethod("getMediaContent",(Object[])(parent.__c.Null))));
if (true) break;

case 23:
this.state = 26;
// The video controller is read only when the ad has media content.
if (_mediacontent.IsInitialized()) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
_vid = new JavaObject();
_vid = (JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _mediacontent.RunMethod("getVideoController",(Object[])(parent.__c.Null))));
if (true) break;

case 26:
this.state = 51;
// Media, price and stars are set up only for layadmob250; other layouts go straight to the action
// button.
if (_lay.equals("layadmob250")) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
// _vid is set only when the ad has media content (case 25); without it there is no video.
_hasvid = _vid != null && BA.ObjectToBoolean(_vid.RunMethod("hasVideoContent",(Object[])(parent.__c.Null)));
if (true) break;

case 29:
this.state = 34;
if (parent._funcoes._check_device_developer(ba)) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 34;
parent.__c.LogImpl("33670130","(DEV) hasvid: "+BA.ObjectToString(_hasvid),0);
if (true) break;

case 34:
this.state = 35;
;
_pimg = new PanelWrapper();
// Child 5 is only a placeholder: its top places the media view, which is added to the content
// panel itself.
_pimg = (PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(_padmob2.GetView((int) (5)).getObject())));
_mediaview = new JavaObject();
_mediaview.InitializeNewInstance("com/google/android/gms/ads/nativead/MediaView".replace("/","."),new Object[]{(Object)(_ctxt.getObject())});
_esq = 0;
// Center a 300dip wide media view horizontally
_esq = (int) ((_padmob2.getWidth()/(double)2)-parent.__c.DipToCurrent((int) (150)));
// Example at density 2: a 1000 px wide root gives a left of 500 - 300 = 200, so the 600 px media
// view spans 200 to 800.
_content.AddView((android.view.View)(_mediaview.getObject()),_esq,_pimg.getTop(),parent.__c.DipToCurrent((int) (300)),parent.__c.DipToCurrent((int) (130)));
// Registering the media view lets the SDK show the ad's image or video in it.
_nativeadview.RunMethod("setMediaView",new Object[]{(Object)(_mediaview.getObject())});
if (true) break;

case 35:
this.state = 42;
if (parent._funcoes._isnullorempty(ba,_nativead.RunMethod("getPrice",(Object[])(parent.__c.Null)))==parent.__c.False) { 
this.state = 37;
}if (true) break;

case 37:
this.state = 38;
_pr = BA.ObjectToString(_nativead.RunMethod("getPrice",(Object[])(parent.__c.Null)));
if (true) break;

case 38:
this.state = 41;
// The price is shown only when it is not null or empty and is not the text null in any letter
// case.
if (parent._funcoes._isnullorempty(ba,(Object)(_pr))==parent.__c.False && !_pr.toLowerCase().equals("null")) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
_lblprice = new LabelWrapper();
_lblprice = (LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (6)).getObject())));
_lblprice.setText(BA.ObjectToCharSequence(_pr));
if (true) break;

case 41:
this.state = 42;
;
if (true) break;

case 42:
this.state = 43;
;
_sr = (float) (0);
if (true) break;

case 43:
this.state = 50;
if (parent._funcoes._isnullorempty(ba,_nativead.RunMethod("getStarRating",(Object[])(parent.__c.Null)))==parent.__c.False) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
_sr = (float) (BA.ObjectToNumber(_nativead.RunMethod("getStarRating",(Object[])(parent.__c.Null))));
if (true) break;

case 46:
this.state = 49;
// Stars only for ratings above 3, rounded down. Example: 4.6 shows 4 orange stars and 3.0 shows
// none.
if (_sr>3) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
_i = (int) (0);
_i = (int) (parent.__c.Floor(_sr));
_lblstars = new LabelWrapper();
_lblstars = (LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (7)).getObject())));
_lblstars.setText(BA.ObjectToCharSequence(parent._funcoes._starstext(ba,(float) (_i),parent.__c.Colors.RGB((int) (255),(int) (165),(int) (0))).getObject()));
if (true) break;

case 49:
this.state = 50;
;
if (true) break;

case 50:
this.state = 51;
;
if (true) break;

case 51:
{
this.state = -1;
;
_btaction = new ButtonWrapper();
_btaction = (ButtonWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (android.widget.Button)(_padmob2.GetView((int) (4)).getObject())));
_cd = new ColorDrawable();
// Green fill with 6dip corners for the call-to-action button.
_cd.Initialize(parent.__c.Colors.RGB((int) (0),(int) (170),(int) (0)),parent.__c.DipToCurrent((int) (6)));
_btaction.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_btaction.setTextColor(parent.__c.Colors.White);
_btaction.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
_btaction.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getCallToAction",(Object[])(parent.__c.Null))));
_nativeadview.RunMethod("setCallToActionView",new Object[]{(Object)(_btaction.getObject())});
// setNativeAd comes last, after every asset view has been registered.
_nativeadview.RunMethod("setNativeAd",new Object[]{(Object)(_nativead.getObject())});
// Returns the ad view panel to the caller that is waiting on it.
parent.__c.ReturnFromResumableSub(this, _pnativeadview);
return;
}
case 52:
this.state = 1;
// The event passes the listener method name and its arguments; the loaded ad is the first
// argument.
_methodname = (String) result[0];
_args = (Object[]) result[1];
_nativeadview = new JavaObject();
// The NativeAdView is created here, after the event arrives; it is the panel returned in both
// outcomes.
_nativeadview.InitializeNewInstance("com/google/android/gms/ads/nativead/NativeAdView".replace("/","."),new Object[]{(Object)(_ctxt.getObject())});
_pnativeadview = new PanelWrapper();
_pnativeadview = (PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(_nativeadview.getObject())));
_nativead = new JavaObject();
if (true) break;
}} 
       catch (Exception e) {
			
// Errors outside the guarded block propagate; inside it they go to state 21, and the flow
// continues at 22.
if (catchState == 0)
    throw e;
else {
    state = catchState;
ba.setLastException(e);}
            }
        }
    }
}

/**
 * Decline dialog of the rating block; its three buttons decide avisorank. Mudei de ideia
 * (positive) and Não avaliar (cancel) store 0, and Depois (negative) stores 1, which makes
 * StartMainScreen add the native ad panel on its next build.
 */
public static class ResumableSub_lbNaoAvaliar_Click extends BA.ResumableSub {
public ResumableSub_lbNaoAvaliar_Click(br.com.as2.aplicativos.amenstickers.b4xmainpage parent) {
this.parent = parent;
}
br.com.as2.aplicativos.amenstickers.b4xmainpage parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _actionmsg = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
(_cs = new CSBuilder()).Initialize();
// Centered 80dip sad-face picture with the message below it.
_cs.Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER")).Image(Common.LoadBitmap(File.getDirAssets(), "sad-face-emoji-7184_128.png").getObject(), Common.DipToCurrent(80), Common.DipToCurrent(80), true).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("Que pena n\u00e3o podermos contar com sua avalia\u00e7\u00e3o, pois ela \u00e9 muito importante para n\u00f3s.")).PopAll();
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Avaliar o Figurinhas de Am\u00e9m"), "Mudei de ideia !", "N\u00e3o avaliar", "Depois", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 9;
return;

case 1:
//select on the pressed button
this.state = 8;
// Positions 0, 1 and 2 map to positive, cancel and negative; any other result goes to state 8 and
// changes nothing.
switch (BA.switchObjectToInt(_actionmsg, DialogResponse.POSITIVE, DialogResponse.CANCEL, DialogResponse.NEGATIVE)) {
case 0:
this.state = 3;
break;
case 1:
this.state = 5;
break;
case 2:
this.state = 7;
break;
}
break;

case 3:
this.state = 8;
starter._keyvaluestore._put("avisorank", 0);
starter._analytics.SendEvent("avaliar_sim", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
// A change of mind opens the rating page just as the accept link does.
funcoes._openrating(ba);
break;

case 5:
this.state = 8;
starter._keyvaluestore._put("avisorank", 0);
starter._analytics.SendEvent("avaliar_nao", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
break;

case 7:
this.state = 8;
starter._keyvaluestore._put("avisorank", 1);
starter._analytics.SendEvent("avaliar_depois", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
break;

case 8:
this.state = -1;
break;

case 9:
this.state = 1;
_actionmsg = (Integer) result[0];
break;
}
    }
}
}

/**
 * Shows the version, device info and date and time formats, and offers to email them.
 */
public static class ResumableSub_InfoTecnica extends BA.ResumableSub {
public ResumableSub_InfoTecnica(br.com.as2.aplicativos.amenstickers.b4xmainpage parent) {
this.parent = parent;
}
br.com.as2.aplicativos.amenstickers.b4xmainpage parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// _txt_info is stored on the page because _email_info reads it as the mail body.
parent._txt_info = "Vers\u00e3o: " + B4AApplication.getVersionName() + "\nC\u00f3digo da Vers\u00e3o: " + BA.NumberToString(B4AApplication.getVersionCode())
        + "\nDispositivo: \n" + funcoes._deviceinfo(ba) + "\nFormato Data/Hora: \n" + DateTime.getDateFormat() + " - "
        + DateTime.getTimeFormat();
Common.Msgbox2Async(BA.ObjectToCharSequence(parent._txt_info), BA.ObjectToCharSequence("Informa\u00e7\u00f5es T\u00e9cnicas"), "Enviar e-mail", "", "Cancelar", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;

case 1:
//if
this.state = 4;
// Only the positive answer sends the email; any other answer ends the sub.
if (_result == DialogResponse.POSITIVE) {
this.state = 3;
}
break;

case 3:
this.state = 4;
parent._email_info();
break;

case 4:
this.state = -1;
break;

case 5:
this.state = 1;
_result = (Integer) result[0];
break;
}
    }
}
}

/**
 * Explains notifications with a picture and asks to enable them; a positive answer starts the
 * permission flow, and any other shows a follow-up message.
 */
public static class ResumableSub_InfoNotifica extends BA.ResumableSub {
public ResumableSub_InfoNotifica(br.com.as2.aplicativos.amenstickers.b4xmainpage parent) {
this.parent = parent;
}
br.com.as2.aplicativos.amenstickers.b4xmainpage parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpnotifica = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_bmpnotifica = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpnotifica = Common.LoadBitmap(File.getDirAssets(),"notifica_600.png");
_cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER")).Bold().Size(19);
_cs.Append(BA.ObjectToCharSequence(lg._texts.Get("info.notifica1"))).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence(lg._texts.Get("info.notifica2"))).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Bold().Append(BA.ObjectToCharSequence(lg._texts.Get("info.notifica3"))).Pop();
_cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Image(_bmpnotifica.getObject(),Common.DipToCurrent(220),Common.DipToCurrent(220),false);
_cs.PopAll();
starter._analytics.SendEvent("Notifica_Show",Common.createMap(new Object[]{"app","app_txtamor"}));
// Stored before the answer is known, so later starts do not show the dialog again, even if this
// one is dismissed.
starter._keyvaluestore._put("avisonotifica",false);
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(""),BA.ObjectToString(lg._texts.Get("ativar")),"",BA.ObjectToString(lg._texts.Get("cancelar")),(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),ba,true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 10;
return;

case 1:
//if
this.state = 4;
if (_result != DialogResponse.POSITIVE) {
this.state = 3;
}
break;

case 3:
//declined: explain and stop
this.state = 4;
starter._analytics.SendEvent("Notifica_Cancel",Common.createMap(new Object[]{"app","app_txtamor"}));
(_cs = new CSBuilder()).Initialize().Append(BA.ObjectToCharSequence(lg._texts.Get("info.notifica4"))).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence(lg._texts.Get("info.notifica5"))).PopAll();
Common.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(lg._texts.Get("info.notifica6")),ba);
// Returns without reaching the permission step.
return;

case 4:
//try
this.state = 9;
this.catchState = 8;
this.state = 6;
break;

case 6:
this.state = 9;
this.catchState = 8;
// The permission flow runs on its own; only an exception while starting it is caught and logged.
parent._requestpermissions();
starter._analytics.SendEvent("Notifica_Permissao",Common.createMap(new Object[]{"app","app_txtamor"}));
break;

case 8:
//catch
this.state = 9;
this.catchState = 0;
Common.LogImpl("34063271",BA.ObjectToString(Common.LastException(ba)),0);
break;

case 9:
this.state = -1;
this.catchState = 0;
break;

case 10:
this.state = 1;
_result = (Integer) result[0];
break;
}
}
       catch (Exception e) {
			if (this.catchState == 0) {
				throw e;
			}
			this.state = this.catchState;
			ba.setLastException(e);
}
        }
    }
}

/**
 * Decides whether back may close the page: it first closes an open drawer, shows a hint on the
 * first counted press and allows closing from the second on.
 */
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(br.com.as2.aplicativos.amenstickers.b4xmainpage parent) {
this.parent = parent;
}
br.com.as2.aplicativos.amenstickers.b4xmainpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 8;
if (parent._drawer.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
if (parent._drawer._getopen()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// an open drawer is closed instead of leaving the page
parent._drawer._setopen(Common.False);
if (true) {
    parent.__c.ReturnFromResumableSub(this,Common.False);
return;}
if (true) break;

case 7:
this.state = 8;
 if (true) break;

case 8:
this.state = 9;
// Example: with the drawer closed, the first press shows the hint and returns false and the second
// returns true; a press that only closed the drawer is not counted.
parent._backpresscount = (int) (parent._backpresscount+1);
if (true) break;

case 9:
this.state = 12;
// the first back press only shows a hint
if (parent._backpresscount==1) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
Common.ToastMessageShow(BA.ObjectToCharSequence(lg._texts.Get((Object)("pressionevoltar"))),Common.False);
if (true) {
    parent.__c.ReturnFromResumableSub(this,Common.False);
return;}
if (true) break;

case 12:
this.state = -1;
if (true) {
    parent.__c.ReturnFromResumableSub(this,Common.True);
return;}
if (true) break;

            }
        }
    
}
}
/**
 * Resolves to true when notifications need no runtime permission or are already enabled; otherwise
 * it requests POST_NOTIFICATIONS and resolves to the user's answer.
 */
public static class ResumableSub_CheckAndRequestNotificationPermission extends BA.ResumableSub {
public ResumableSub_CheckAndRequestNotificationPermission(br.com.as2.aplicativos.amenstickers.b4xmainpage parent) {
this.parent = parent;
}
br.com.as2.aplicativos.amenstickers.b4xmainpage parent;
Phone _p = null;
JavaObject _ctxt = null;
int _targetsdkversion = 0;
JavaObject _notificationsmanager = null;
boolean _notificationsenabled = false;
RuntimePermissions _rp = null;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_p = new Phone();
if (true) break;

case 1:
this.state = 6;
// Below API 33 there is no runtime notification permission, so the answer is true.
if (_p.getSdkVersion()<Build.VERSION_CODES.TIRAMISU) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) {
    parent.__c.ReturnFromResumableSub(this,Common.True);
return;}
if (true) break;

case 6:
this.state = 7;
_ctxt = new JavaObject();
_ctxt.InitializeContext(ba);
// An app whose target is below API 33 also gets true; the target is read from the application
// info.
_targetsdkversion = (int)(BA.ObjectToNumber(_ctxt.RunMethodJO("getApplicationInfo",(Object[]) Common.Null).GetField("targetSdkVersion")));
if (true) break;

case 7:
this.state = 12;
if (_targetsdkversion<Build.VERSION_CODES.TIRAMISU) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
if (true) {
    parent.__c.ReturnFromResumableSub(this,Common.True);
return;}
if (true) break;

case 12:
this.state = 13;
_notificationsmanager = new JavaObject();
// Notifications that are already enabled need no request.
_notificationsmanager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _ctxt.RunMethod("getSystemService",new Object[]{(Object)("notification")}));
_notificationsenabled = BA.ObjectToBoolean(_notificationsmanager.RunMethod("areNotificationsEnabled",(Object[]) Common.Null));
if (true) break;

case 13:
this.state = 18;
if (_notificationsenabled) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
if (true) {
    parent.__c.ReturnFromResumableSub(this,Common.True);
return;}
if (true) break;

case 18:
this.state = 19;
_rp = new RuntimePermissions();
_rp.CheckAndRequest(ba,"android.permission.POST_NOTIFICATIONS");
// Waits for the page's permission result event, which gives the permission name and whether it was
// granted.
Common.WaitFor("b4xpage_permissionresult", ba, this, null);
this.state = 19;
return;
case 19:
this.state = -1;
_permission = (String) result[0];
_result = (Boolean) result[1];
Common.LogImpl("34194322",_permission+": "+BA.ObjectToString(_result),0);
if (true) {
    parent.__c.ReturnFromResumableSub(this,_result);
return;}
if (true) break;

            }
        }
    
}
}
/**
 * Starts the mobile ads SDK, settles consent and then starts the main screen.
 */
public static class ResumableSub_CheckConsentAndAddAds extends BA.ResumableSub {
public ResumableSub_CheckConsentAndAddAds(br.com.as2.aplicativos.amenstickers.b4xmainpage parent) {
this.parent = parent;
}
br.com.as2.aplicativos.amenstickers.b4xmainpage parent;
AdViewWrapper.MobileAdsWrapper _m = null;
JavaObject _jo = null;
float _volume = 0f;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_m = new AdViewWrapper.MobileAdsWrapper();
// Waits for the SDK's ready event; state 8 then sets the ad volume before the consent checks.
Common.WaitFor("mobileads_ready", ba, this, _m.Initialize(ba));
this.state = 8;
return;
case 8:
this.state = 1;
_jo = new JavaObject();
_jo.InitializeStatic("com.google.android.gms.ads.MobileAds");
_volume = 0.1f;
// App volume for ad audio, 0.1 on a scale of 0 to 1.
_jo.RunMethod("setAppVolume",new Object[]{(Object)(_volume)});
if (true) break;

case 1:
this.state = 4;
// Consent info is requested, with the argument false, only while the status is UNKNOWN.
if (parent._adshelper.getConsentStatus().equals("UNKNOWN")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
Common.WaitFor("complete", ba, this, parent._adshelper.requestConsentInfo(Common.False));
this.state = 9;
return;
case 9:
this.state = 4;
_success = (Boolean) result[0];
if (true) break;

case 4:
this.state = 7;
// The form is shown only when consent is REQUIRED and privacy options are required; other statuses
// go straight to the main screen.
if (parent._adshelper.getConsentStatus().equals("REQUIRED") && parent._adshelper.isPrivacyOptionsRequired()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
Common.WaitFor("complete", ba, this, parent._adshelper.showConsentForm());
this.state = 10;
return;
case 10:
this.state = 7;
_success = (Boolean) result[0];
if (true) break;

case 7:
this.state = -1;
Common.LogImpl("3720919","ConsentStatus"+": "+parent._adshelper.getConsentStatus(),Colors.Yellow);
// The main screen, which sets up the ads, is built only once consent is settled.
parent._startmainscreen();
if (true) break;

            }
        }
    
}
}
/**
 * Builds one pack card from cell1 and returns its panel: title, tray icon, four preview stickers,
 * a plus-see button, an optional badge, the card number and a tint on odd counts.
 */
public static class ResumableSub_CreateItem extends BA.ResumableSub {
public ResumableSub_CreateItem(br.com.as2.aplicativos.amenstickers.b4xmainpage parent,int _width,String _title,int _id,String _novo) {
this.parent = parent;
this._width = _width;
this._title = _title;
this._id = _id;
this._novo = _novo;
}
br.com.as2.aplicativos.amenstickers.b4xmainpage parent;
int _width;
String _title;
int _id;
String _novo;
B4XViewWrapper _p1 = null;
PanelWrapper _p2 = null;
int _altura = 0;
B4XViewWrapper _p = null;
CSBuilder _cs = null;
String _ver = "";
CanvasWrapper _cnv = null;
ColorDrawable _cd = null;
int _col = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// a throwaway panel is used to read the cell layout's height
_p1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p1 = parent._xui.CreatePanel(ba,"");
_p1.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent(100f,ba),Common.PerYToCurrent(100f,ba));
_p1.LoadLayout("cell1",ba);
_p2 = new anywheresoftware.b4a.objects.PanelWrapper();
_p2 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_p1.GetView((int) (0)).getObject()));
_altura = _p2.getHeight();
_p1.RemoveAllViews();
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = parent._xui.CreatePanel(ba,"");
// Real cell at the requested width with the measured height, 2dip from the top.
_p.SetLayoutAnimated((int) (0),(int) (0),Common.DipToCurrent((int) (2)),_width,_altura);
_p.LoadLayout("cell1",ba);
// Its height then becomes the height of the _pstickers card bound by this load.
_p.setHeight(parent._pstickers.getHeight());
// The card fields were rebound by the second load, so these lines fill the new card.
parent._lbtipo.setText(BA.ObjectToCharSequence(_title));
// Pictures come from an asset folder named after the pack id. Example: pack 13 reads
// 13/tray_13.png and 13/13-1.webp to 13/13-4.webp, each resized to its view with its ratio kept.
parent._ivlogo.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapResize(Common.File.getDirAssets(),""+BA.NumberToString(_id)+"/tray_"+BA.NumberToString(_id)+".png",parent._ivlogo.getWidth(),parent._ivlogo.getHeight(),Common.True).getObject()));
parent._ivstick1.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapResize(Common.File.getDirAssets(),""+BA.NumberToString(_id)+"/"+BA.NumberToString(_id)+"-1.webp",parent._ivstick1.getWidth(),parent._ivstick1.getHeight(),Common.True).getObject()));
parent._ivstick2.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapResize(Common.File.getDirAssets(),""+BA.NumberToString(_id)+"/"+BA.NumberToString(_id)+"-2.webp",parent._ivstick2.getWidth(),parent._ivstick2.getHeight(),Common.True).getObject()));
parent._ivstick3.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapResize(Common.File.getDirAssets(),""+BA.NumberToString(_id)+"/"+BA.NumberToString(_id)+"-3.webp",parent._ivstick3.getWidth(),parent._ivstick3.getHeight(),Common.True).getObject()));
parent._ivstick4.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapResize(Common.File.getDirAssets(),""+BA.NumberToString(_id)+"/"+BA.NumberToString(_id)+"-4.webp",parent._ivstick4.getWidth(),parent._ivstick4.getHeight(),Common.True).getObject()));
_cs = new CSBuilder();
_ver = BA.ObjectToString(lg._texts.Get((Object)("ver")));
// Button text: a large green plus above the localized ver word.
_cs.Initialize().Color(parent.__c.Colors.RGB((int) (0),(int) (128),(int) (0))).Size((int) (28)).Append(BA.ObjectToCharSequence("+")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence(_ver)).PopAll();
parent._btnstickers1.setText(BA.ObjectToCharSequence(_cs.getObject()));
// The badge is hidden first and shown again only for a non-empty _novo.
parent._lbnovo.setVisible(Common.False);
if (true) break;

case 1:
this.state = 4;
if (_novo.length()>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._lbnovo.setVisible(Common.True);
parent._lbnovo.setText(BA.ObjectToCharSequence(_novo));
// size the label to its text and align it to the right edge
_cnv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cnv.Initialize((android.view.View)(parent._lbnovo.getObject()));
// The badge width is the measured text width, and the badge sits 2%x from the card's right edge.
// Example: a 1000 px card on a 1000 px screen with 120 px of text gives a left of 1000 - 140 =
// 860.
parent._lbnovo.setWidth((int) (_cnv.MeasureStringWidth(parent._lbnovo.getText(),parent._lbnovo.getTypeface(),(float)(parent._lbnovo.getTextSize()))));
parent._lbnovo.setLeft((int) (parent._pstickers.getWidth()-(parent._lbnovo.getWidth()+Common.PerXToCurrent(2f,ba))));
if (true) break;

case 4:
this.state = 5;
// The count rises for every card built, so card numbers follow build order.
parent._id_pacote = (int) (parent._id_pacote+1);
parent._lbpacote.setText(BA.ObjectToCharSequence(parent._id_pacote));
if (true) break;

case 5:
this.state = 8;
// odd-numbered packs get a tinted card background
switch (BA.switchObjectToInt(parent._id_pacote,new Object[]{(Object)(1),(Object)(3),(Object)(5),(Object)(7),(Object)(9),(Object)(11),(Object)(13),(Object)(15),(Object)(17),(Object)(19),(Object)(21)})) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: 
case 6: 
case 7: 
case 8: 
case 9: 
case 10: 
// Odd counts from 1 to 21 match and get the tint; an even count keeps the layout's background.
// Example: the second card built keeps it and the third is tinted.
this.state = 7;
break;
}
if (true) break;

case 7:
this.state = 8;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_col = parent.__c.Colors.RGB((int) (255),(int) (250),(int) (240));
// Warm off-white fill with a corner radius of 10.
_cd.Initialize(_col,(int) (10));
parent._pstickers.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
if (true) break;

case 8:
this.state = 11;
// On a scale above 1 the whole new cell is enlarged.
if (funcoes._getscale(ba)>1) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
funcoes._scaleview(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_p.getObject())));
if (true) break;

case 11:
this.state = -1;
if (true) {
    // The finished cell is the value the caller receives as os[0].
    parent.__c.ReturnFromResumableSub(this,_p);
return;}
if (true) break;

            }
        }
    
}
}

/**
 * Explains the privacy policy and, on a positive answer, opens the policy page.
 */
public static class ResumableSub_Abrir_Politica extends BA.ResumableSub {
public ResumableSub_Abrir_Politica(br.com.as2.aplicativos.amenstickers.b4xmainpage parent) {
this.parent = parent;
}
br.com.as2.aplicativos.amenstickers.b4xmainpage parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _res = 0;
anywheresoftware.b4a.objects.IntentWrapper _inten = null;
String _url = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Append(BA.ObjectToCharSequence("Confira informações, visando proporcionar transparência, sobre como o app coleta, trata, usa e compartilha os seus dados.")).PopAll();
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Política de Privacidade"),"Ver Política","","Fechar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,true);
// Resumed with the dialog result in state 5
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_res = (Integer) result[0];
if (true) break;

case 1:
// Positive answer goes on to state 4 and opens the page; any other answer ends in state 3
this.state = 4;
if (_res!=parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

// Ends the sub without opening anything.
case 3:
this.state = 4;
return;

case 4:
this.state = -1;
_inten = new anywheresoftware.b4a.objects.IntentWrapper();
_url = "https://policy.example/download/politicaapps.html";
// ACTION_VIEW with the page address lets the system choose the app that shows it.
_inten.Initialize(_inten.ACTION_VIEW,_url);
parent.__c.StartActivity(ba,_inten.getObject());
if (true) break;
}
}
}
}
}
