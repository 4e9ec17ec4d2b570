package br.com.as2.aplicativos.amenstickers;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import b4a.example3.customlistview;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public b4xdrawer _drawer = null;
    public customlistview _clvsticker = null;
    public customlistview _clvmenu = null;
    public String _txt_info = "";
    public clsactionbar _actionbar = null;
    public AdViewWrapper.InterstitialAdWrapper _minterstitial = null;
    public ConcreteViewWrapper _navicon = null;
    public PanelWrapper _pnlcontent = null;
    public PanelWrapper _pnlavaliacao = null;
    public LabelWrapper _lbavaliar = null;
    public int _exibe_ad = 0;
public Common.ResumableSubWrapper createItem(int _wn,String _texto,int _height,String _foto) throws Exception{
ResumableSub_CreateItem res = new ResumableSub_CreateItem(this,_wn,_texto,_height,_foto);
res.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), res);
}
/**
 * Builds a list cell from a designer layout, loading it twice: once on a full-screen panel to read
 * the root panel's natural height, then again at the requested width with that height.
 */
public PanelWrapper  _createlayoutpanel(int _width,String _layout,int _minuspadding) throws Exception{
B4XViewWrapper _bPlayout = null;
PanelWrapper _p = null;
int _h = 0;
// first load only measures the height of the layout's root panel
_bPlayout = new B4XViewWrapper();
_bPlayout = B4XViewWrapper.XUI.CreatePanel(ba,"");
_bPlayout.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_bPlayout.LoadLayout(_layout,ba);
_p = new PanelWrapper();
_p = (PanelWrapper)(new PanelWrapper().ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_bPlayout.GetView((int) (0)).getObject())));
_h = _p.getHeight();
// The first root panel is discarded after measuring; the second build below gets the real width
// and measured height.
_bPlayout.RemoveAllViews();
_bPlayout = new B4XViewWrapper();
_bPlayout = B4XViewWrapper.XUI.CreatePanel(ba,"");
// The layout is offset down by the padding and the panel grows by twice the padding, so equal
// space sits above and below. With h=120 and padding 10 the cell is 140 tall and content starts at
// y=10.
_bPlayout.SetLayoutAnimated((int) (0),_minuspadding,(int) (0),_width,_h);
_bPlayout.LoadLayout(_layout,ba);
_bPlayout.setHeight((int) (_h+_minuspadding*2));
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _bPlayout.getObject());
}
public PanelWrapper  _createcontentpanel(int _width) throws Exception{
int _height = 0;
B4XViewWrapper _bPContent = null;
// Fixed 254dip card; the content panel is inset 2dip on left and right and 2dip from the top, so
// its width is width minus 4dip.
_height = Common.DipToCurrent((int) (254));
_bPContent = new B4XViewWrapper();
_bPContent = B4XViewWrapper.XUI.CreatePanel(ba,"");
_bPContent.SetLayoutAnimated((int) (0),(int) (0),Common.DipToCurrent((int) (2)),_width,_height);
// The shared content panel is added into a new parent each call; a view can only have one parent,
// so this should be called once per panel.
_bPContent.AddView(_pnlcontent.getObject(),Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (2)),(int) (_width-Common.DipToCurrent((int) (4))),(int) (_height-Common.DipToCurrent((int) (2))));
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _bPContent.getObject());
}
/**
 * Builds the rating card from "blocoAvalia"; the child indexes 0, 1 and 2 of the root panel must
 * stay in this order in the layout, or the wrong label gets each text or the cast fails.
 */
public PanelWrapper  _createratingpanel(int _width) throws Exception{
B4XViewWrapper _bp = null;
int _height = 0;
PanelWrapper _p = null;
CSBuilder _cs1 = null;
LabelWrapper _lb = null;
_bp = new B4XViewWrapper();
_bp = B4XViewWrapper.XUI.CreatePanel(ba,"");
_bp.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_bp.LoadLayout("blocoAvalia",ba);
_p = new PanelWrapper();
_p = (PanelWrapper)(new PanelWrapper().ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_bp.GetView((int) (0)).getObject())));
// Height is the measured root panel plus 20dip; e.g. a 180-pixel root at density 1 gives 200.
_height = (int) (_p.getHeight()+Common.DipToCurrent((int) (20)));
_bp.RemoveAllViews();
// Both the measuring panel and its root are emptied so the label views from the first load are not
// left attached before the layout is loaded again.
_p.RemoveAllViews();
_bp = new B4XViewWrapper();
_bp = B4XViewWrapper.XUI.CreatePanel(ba,"");
_bp.SetLayoutAnimated((int) (0),(int) (0),Common.DipToCurrent((int) (8)),_width,_height);
_bp.LoadLayout("blocoAvalia",ba);
// The final height comes from the designer's rating panel, not from the measured value used for
// the initial layout.
_bp.setHeight(_pnlavaliacao.getHeight());
_p = (PanelWrapper)(new PanelWrapper().ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_bp.GetView((int) (0)).getObject())));
_cs1 = new CSBuilder();
_lb = new LabelWrapper();
_lb = (LabelWrapper)(new LabelWrapper().ConvertToWrapper(new LabelWrapper(), (TextView) (_p.GetView((int) (0)).getObject())));
_lb.setText(BA.ObjectToCharSequence(lg._texts.Get("avalia1")));
_lb = new LabelWrapper();
_lb = (LabelWrapper)(new LabelWrapper().ConvertToWrapper(new LabelWrapper(), (TextView) (_p.GetView((int) (1)).getObject())));
// Title line in bold, then a newline and a second line in normal weight inside the same label.
_cs1.Initialize().Bold().Append(BA.ObjectToCharSequence(lg._texts.Get("avalia2"))).Pop().Append(BA.ObjectToCharSequence("\n"));
_cs1.Append(BA.ObjectToCharSequence(lg._texts.Get("avalia3"))).PopAll();
_lb.setText(BA.ObjectToCharSequence(_cs1.getObject()));
_lb = new LabelWrapper();
_lb = (LabelWrapper)(new LabelWrapper().ConvertToWrapper(new LabelWrapper(), (TextView) (_p.GetView((int) (2)).getObject())));
_lb.setText(BA.ObjectToCharSequence(lg._texts.Get("avalia4")));
// five FontAwesome stars
_cs1.Initialize().Typeface(Common.Typeface.getFONTAWESOME()).Color(Common.Colors.RGB((int) (240),(int) (210),(int) (15))).Size((int) (17)).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr((int) (0xf005)))+BA.ObjectToString(Common.Chr((int) (0xf005)))+BA.ObjectToString(Common.Chr((int) (0xf005)))+BA.ObjectToString(Common.Chr((int) (0xf005)))+BA.ObjectToString(Common.Chr((int) (0xf005))))).Pop().Pop().Pop();
// The label here is the page-level field, not a child of the panel just loaded, so each call
// rewrites that same label.
_cs1.Size((int) (16)).Append(BA.ObjectToCharSequence("\t")).Bold().Append(BA.ObjectToCharSequence(lg._texts.Get("avalia5"))).PopAll();
_lbavaliar.setText(BA.ObjectToCharSequence(_cs1.getObject()));
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _bp.getObject());
}
/**
 * Menu cell from "cell_menu": child 0 is the text label, child 1 the switch view and child 2 a
 * background panel, both hidden unless the flags ask for them.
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
// The switch wrapper is local and not stored, so only visibility is set here.
_sw1 = new b4xswitchas();
_sw1._switchview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _p.GetView((int) (1)).getObject());
_sw1._switchview.setVisible(Common.True);
 };
if (_bg) { 
((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_p.GetView((int) (2)).getObject()))).setVisible(Common.True);
 };
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _bp.getObject());
}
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
public PanelWrapper  _createtopcell() throws Exception{
B4XViewWrapper _bp = null;
int _height = 0;
_bp = new B4XViewWrapper();
_bp = B4XViewWrapper.XUI.CreatePanel(ba,"");
_bp.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_bp.LoadLayout("cell_top",ba);
// Measures the root panel of "cell_top" at full-screen size, then reloads it at the sticker list's
// width with that height.
_height = ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_bp.GetView((int) (0)).getObject()))).getHeight();
_bp = new B4XViewWrapper();
_bp = B4XViewWrapper.XUI.CreatePanel(ba,"");
_bp.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_clvsticker._asview().getWidth(),_height);
_bp.LoadLayout("cell_top",ba);
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _bp.getObject());
}
public B4XViewWrapper  _createlabel(String _eventname) throws Exception{
LabelWrapper _lb = null;
_lb = new LabelWrapper();
_lb.Initialize(ba,_eventname);
// Single line so long text does not wrap inside fixed-height cells.
_lb.setSingleLine(Common.True);
return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (_lb.getObject()));
}
/**
 * Fills the side menu; the integer passed with each item is its value for click handling, so keep
 * these numbers unique and stable. The list order differs from the numeric order: 20 comes before
 * 16 and 18.
 */
public String  _criar_menu() throws Exception{
CSBuilder _cs1 = null;
int _largura = 0;
_cs1 = new CSBuilder();
// icon size: a bit larger than the list's text
_largura = (int) (_clvmenu._designerlabel.getTextSize()+8);
// The two tabs separate the icon from the text, and the negative vertical shift lines the larger
// icon up with the text baseline.
_cs1.Initialize().Color(Common.Colors.Black).Bold().Size(_largura).Typeface(Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xe898)))).Pop().Pop().Append(BA.ObjectToCharSequence("\t")).Append(BA.ObjectToCharSequence("\t")).VerticalAlign((int) (-Common.DipToCurrent((int) (4))));
_cs1.Append(BA.ObjectToCharSequence(lg._texts.Get("menu.removead"))).PopAll();
_clvmenu._addtextitem(_cs1.getObject(),(int) (6));
_cs1.Initialize().Bold().Append(BA.ObjectToCharSequence(lg._texts.Get("menu.infotec"))).PopAll();
_clvmenu._addtextitem(_cs1.getObject(),(int) (8));
_cs1.Initialize().Bold().Append(BA.ObjectToCharSequence(lg._texts.Get("menu.fale"))).PopAll();
_clvmenu._addtextitem(_cs1.getObject(),(int) (10));
_cs1.Initialize().Bold().Append(BA.ObjectToCharSequence(lg._texts.Get("menu.creditos"))).PopAll();
_clvmenu._addtextitem(_cs1.getObject(),(int) (12));
_cs1.Initialize().Bold().Append(BA.ObjectToCharSequence(lg._texts.Get("menu.sobre"))).PopAll();
_clvmenu._addtextitem(_cs1.getObject(),(int) (14));
_cs1.Initialize().Bold().Size(_largura).Typeface(Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xe32a)))).Pop().Pop().Append(BA.ObjectToCharSequence("\t")).Append(BA.ObjectToCharSequence("\t")).VerticalAlign((int) (-Common.DipToCurrent((int) (5))));
_cs1.Append(BA.ObjectToCharSequence(lg._texts.Get("menu.politica"))).PopAll();
_clvmenu._addtextitem(_cs1.getObject(),(int) (20));
_cs1.Initialize().Bold().Size(_largura).Typeface(Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xe838)))).Pop().Pop().Append(BA.ObjectToCharSequence("\t")).Append(BA.ObjectToCharSequence("\t")).VerticalAlign((int) (-Common.DipToCurrent((int) (5))));
_cs1.Append(BA.ObjectToCharSequence(lg._texts.Get("menu.avalie"))).PopAll();
_clvmenu._addtextitem(_cs1.getObject(),(int) (16));
_cs1.Initialize().Bold().Size(_largura).Typeface(Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xe80d)))).Pop().Pop().Append(BA.ObjectToCharSequence("\t")).Append(BA.ObjectToCharSequence("\t")).VerticalAlign((int) (-Common.DipToCurrent((int) (5))));
_cs1.Append(BA.ObjectToCharSequence(lg._texts.Get("menu.compartilhe"))).PopAll();
_clvmenu._addtextitem(_cs1.getObject(),(int) (18));
_cs1.Initialize().Bold().Append(BA.ObjectToCharSequence(lg._texts.Get("menu.reiniciar"))).PopAll();
_clvmenu._addtextitem(_cs1.getObject(),(int) (100));
// extra entry shown only on developer devices
if (funcoes._check_device_developer(ba)==Common.True) { 
_clvmenu._addtextitem("Notificações",(int) (500));
 };
return "";
}
/**
 * Swaps the navigation icon to match the drawer state; the asset names must exist in the assets
 * folder.
 */
public String  _drawer_drawerclosed() throws Exception{
CanvasWrapper.BitmapWrapper _bmp = null;
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp.Initialize(Common.File.getDirAssets(),"ic_menu_black_24dp.png");
_actionbar._setnavigationicon(_navicon, _bmp.getObject());
return "";
}
public String  _drawer_draweropened() throws Exception{
CanvasWrapper.BitmapWrapper _bmp = null;
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp.Initialize(Common.File.getDirAssets(),"ic_close_black_24dp.png");
_actionbar._setnavigationicon(_navicon, _bmp.getObject());
return "";
}
public String  _email_contato() throws Exception{
IntentWrapper _in = null;
_in = new IntentWrapper();
_in.Initialize(_in.ACTION_SENDTO,"mailto:");
_in.PutExtra("android.intent.extra.EMAIL",new String[]{"contact@mail.example"});
// Subject carries app name, version name and version code, e.g. "App 1.2 (12)".
_in.PutExtra("android.intent.extra.SUBJECT",(Object)(Common.Application.getLabelName()+" "+Common.Application.getVersionName()+" ("+BA.NumberToString(Common.Application.getVersionCode())+")"));
_in.PutExtra("android.intent.extra.TEXT",(Object)("Informações, dúvidas ou sugestões..."+"\n"));
_in.WrapAsIntentChooser("Enviar e-mail");
Common.StartActivity(ba,(Object)(_in.getObject()));
return "";
}
public String  _email_info() throws Exception{
IntentWrapper _in = null;
_in = new IntentWrapper();
_in.Initialize(_in.ACTION_SENDTO,"mailto:");
_in.PutExtra("android.intent.extra.EMAIL",new String[]{"contact@mail.example"});
_in.PutExtra("android.intent.extra.SUBJECT",(Object)("Informações Técnicas: "+Common.Application.getLabelName()));
// Body is the stored device info followed by the collected log text.
_in.PutExtra("android.intent.extra.TEXT",(Object)(_txt_info+"\n"+
												"\n"+
												"LOGS DO APLICATIVO:"+"\n"+
												BA.ObjectToString(starter._logs)));
_in.WrapAsIntentChooser("Enviar");
Common.StartActivity(ba,(Object)(_in.getObject()));
return "";
}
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
public String  _english_click(clsactionbar _sender,ConcreteViewWrapper _tag) throws Exception{
CSBuilder _cs = null;
// Loads English texts and stores the choice under "idioma" so it persists; already-built views
// keep their old text, hence the restart toast.
lg._loadlanguage(ba,"en");
lg._kvs_lang._put("idioma","en");
_language_loaded();
_cs = new CSBuilder();
_cs.Initialize().BackgroundColor(Common.Colors.Yellow).Bold().Color(Common.Colors.Red).Append(BA.ObjectToCharSequence("Abra o menu e Reinicie o app")).PopAll();
Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),Common.False);
return "";
}
/**
 * Counts calls only when the flag is false; with it true, no interstitial is ever shown.
 */
public String  _showinterstitial() throws Exception{
Common.LogImpl("32818049","ExibeAd: "+BA.NumberToString(_exibe_ad),Common.Colors.Green);
if (starter._fl_v==Common.False) { 
_exibe_ad = (int) (_exibe_ad+1);
// show the interstitial on every second call
if (_exibe_ad%2==0) { 
// An ad not yet loaded is skipped rather than waited for, and that turn is still used up.
if (_minterstitial.IsInitialized() && _minterstitial.getReady()==Common.True) { 
_minterstitial.Show(ba);
 };
 };
 };
return "";
}
public String  _home_click(clsactionbar _sender,ConcreteViewWrapper _tag) throws Exception{
// Toggles the drawer to the opposite of its current state.
_drawer._setopen(Common.Not(_drawer._getopen()));
return "";
}
}
