package br.com.as2.aplicativos.amenstickers;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public B4XViewWrapper.XUI _xui = null;
    public adshelper _adshelper = null;
    public b4xdrawer _drawer = null;
    public ImageViewWrapper _ivlogo = null;
    public LabelWrapper _lbtipo = null;
    public ImageViewWrapper _ivstick1 = null;
    public ImageViewWrapper _ivstick2 = null;
    public ImageViewWrapper _ivstick3 = null;
    public ImageViewWrapper _ivstick4 = null;
    public ButtonWrapper _btnstickers1 = null;
    public PanelWrapper _pstickers = null;
    public int _id_pacote = 0;
    public LabelWrapper _lbpacote = null;
    public LabelWrapper _lbnovo = null;
    public int _countera = 0;
    public funcoes _funcoes = null;
    public lg _strings = null;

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
if (parent._drawer.isOpen()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// an open drawer is closed instead of leaving the page
parent._drawer.setOpen(Common.False);
if (true) {
    parent.__c.ReturnFromResumableSub(this,Common.False);
return;}
if (true) break;

// Reached both when the drawer is closed and when it was never initialized, so the back-press
// counter below runs in either case.
case 7:
this.state = 8;
 if (true) break;

case 8:
this.state = 9;
// The counter is never reset here, so after the first hint every later back press falls through
// and allows the close.
parent._countera = (int) (parent._countera+1);
if (true) break;

case 9:
this.state = 12;
// the first back press only shows a hint
if (parent._countera==1) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
Common.ToastMessageShow(BA.ObjectToCharSequence(lg._map.Get((Object)("pressionevoltar"))),Common.False);
if (true) {
    parent.__c.ReturnFromResumableSub(this,Common.False);
return;}
if (true) break;

// Returning True lets the page close; only the second and later back presses that reach this point
// with no open drawer get here.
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
// Below API level 33 notification posting needs no runtime permission, so the check reports
// success at once.
if (_p.getSdkVersion()<33) { 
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
_targetsdkversion = (int)(BA.ObjectToNumber(_ctxt.RunMethodJO("getApplicationInfo",(Object[]) Common.Null).GetField("targetSdkVersion")));
if (true) break;

case 7:
this.state = 12;
// An app targeting below 33 is not subject to the runtime request even on a newer device, so it
// also reports success without asking.
if (_targetsdkversion<33) { 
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
// The system service name "notification" yields the NotificationManager, queried reflectively
// through JavaObject.
_notificationsmanager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _ctxt.RunMethod("getSystemService",new Object[]{(Object)("notification")}));
_notificationsenabled = BA.ObjectToBoolean(_notificationsmanager.RunMethod("areNotificationsEnabled",(Object[]) Common.Null));
if (true) break;

case 13:
this.state = 18;
// If notifications are already enabled the dialog is skipped, so the user is never prompted
// needlessly.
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
// The sub suspends here until the page raises its permission-result event; result[0] is the
// permission name and result[1] whether it was granted.
Common.WaitFor("b4xpage_permissionresult", ba, this, null);
this.state = 19;
return;
case 19:
this.state = -1;
_permission = (String) result[0];
// The caller receives the grant flag, so a refused dialog returns False even on API 33 or later.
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
 * Initializes the ads SDK, then gathers consent before ads are shown; this sub returns no value to
 * its caller.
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
// Initialization completes asynchronously, so the app volume is set only after the
// "mobileads_ready" event arrives.
Common.WaitFor("mobileads_ready", ba, this, _m.Initialize(ba));
this.state = 8;
return;
case 8:
this.state = 1;
_jo = new JavaObject();
_jo.InitializeStatic("com.google.android.gms.ads.MobileAds");
// Ad audio plays at one tenth of full volume.
_volume = (float) (0.1f);
_jo.RunMethod("setAppVolume",new Object[]{(Object)(_volume)});
if (true) break;

case 1:
this.state = 4;
// Consent info is fetched only when the status is still unknown, so a stored status avoids a
// network request on every start.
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
// The form is shown only when consent is required and privacy options are also required; any other
// combination goes straight to logging.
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
if (true) break;

            }
        }
    
}
}
/**
 * Builds one pack card of the given width, fills it with the pack's tray icon and four sticker
 * previews, and returns the panel.
 */
public static class ResumableSub_CreateItem extends BA.ResumableSub {
/**
 * _novo is shown as a badge only when it is non-empty; an empty string hides it.
 */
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
// The height comes from the root view of the loaded layout, so the real card gets the layout's own
// height rather than the screen height.
_altura = _p2.getHeight();
_p1.RemoveAllViews();
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = parent._xui.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (0),(int) (0),Common.DipToCurrent((int) (2)),_width,_altura);
// Loading "cell1" again rebinds the shared fields such as _lbtipo and _ivlogo to this panel's
// views, which is why the bitmaps below are set after this call.
_p.LoadLayout("cell1",ba);
_p.setHeight(parent._pstickers.getHeight());
parent._lbtipo.setText(BA.ObjectToCharSequence(_title));
// Assets are read from a folder named after the id; for id 5 the paths are "5/tray_5.png" and
// "5/5-1.webp" to "5/5-4.webp".
parent._ivlogo.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapResize(Common.File.getDirAssets(),""+BA.NumberToString(_id)+"/tray_"+BA.NumberToString(_id)+".png",parent._ivlogo.getWidth(),parent._ivlogo.getHeight(),Common.True).getObject()));
parent._ivstick1.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapResize(Common.File.getDirAssets(),""+BA.NumberToString(_id)+"/"+BA.NumberToString(_id)+"-1.webp",parent._ivstick1.getWidth(),parent._ivstick1.getHeight(),Common.True).getObject()));
parent._ivstick2.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapResize(Common.File.getDirAssets(),""+BA.NumberToString(_id)+"/"+BA.NumberToString(_id)+"-2.webp",parent._ivstick2.getWidth(),parent._ivstick2.getHeight(),Common.True).getObject()));
parent._ivstick3.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapResize(Common.File.getDirAssets(),""+BA.NumberToString(_id)+"/"+BA.NumberToString(_id)+"-3.webp",parent._ivstick3.getWidth(),parent._ivstick3.getHeight(),Common.True).getObject()));
parent._ivstick4.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapResize(Common.File.getDirAssets(),""+BA.NumberToString(_id)+"/"+BA.NumberToString(_id)+"-4.webp",parent._ivstick4.getWidth(),parent._ivstick4.getHeight(),Common.True).getObject()));
_cs = new CSBuilder();
_ver = BA.ObjectToString(lg._map.Get((Object)("ver")));
// The button label is a large green "+" with the localized "ver" text on the next line.
_cs.Initialize().Color(parent.__c.Colors.RGB((int) (0),(int) (128),(int) (0))).Size((int) (28)).Append(BA.ObjectToCharSequence("+")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence(_ver)).PopAll();
parent._btnstickers1.setText(BA.ObjectToCharSequence(_cs.getObject()));
// The badge is hidden first because the layout may leave it visible and the next step shows it
// only for a non-empty _novo.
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
parent._lbnovo.setWidth((int) (_cnv.MeasureStringWidth(parent._lbnovo.getText(),parent._lbnovo.getTypeface(),(float)(parent._lbnovo.getTextSize()))));
// The badge sits 2% of the screen width in from the right edge of the sticker panel.
parent._lbnovo.setLeft((int) (parent._pstickers.getWidth()-(parent._lbnovo.getWidth()+Common.PerXToCurrent(2f,ba))));
if (true) break;

case 4:
this.state = 5;
// _id_pacote counts the cards built so far, so each call numbers its card one higher than the
// last.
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
this.state = 7;
break;
}
if (true) break;

case 7:
this.state = 8;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_col = parent.__c.Colors.RGB((int) (255),(int) (250),(int) (240));
// The second argument is the corner radius of the tinted background.
_cd.Initialize(_col,(int) (10));
parent._pstickers.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
if (true) break;

case 8:
this.state = 11;
// Extra padding is applied only on screens with a density scale above 1.
if (funcoes.getDensityScale(ba)>1) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
funcoes.applyPanelPadding(ba,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_p.getObject())));
if (true) break;

case 11:
this.state = -1;
if (true) {
    parent.__c.ReturnFromResumableSub(this,_p);
return;}
if (true) break;

            }
        }
    
}
}
}
