/*
 * Wraps an AdMob banner view for the rest of the app. `_initialize` must run first. It builds the
 * B4A runtime context, computes an adaptive banner size for the full screen width, and creates the
 * ad view with the event prefix "AdViewBanner", so ad events reach the `_adviewbanner_*` handlers.
 * Callers then use `_loadad` to request an ad and `_showadview` to get a panel that holds the
 * banner. They forward lifecycle changes through `_pause` and `_resume`. The size stored in
 * `_adsize` is shared by the panel layout and by `_getwidth` and `_getheight`.
 */
package br.com.as2.aplicativos.amenstickers;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsadview  extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub-name-to-method table is loaded by reflection once and then reused by
     * every later instance.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the per-instance runtime only on the first call, then runs `_class_globals` to reset
     * the fields. In shell mode it calls the method by reflection; otherwise it raises the
     * "class_globals" event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.aplicativos.amenstickers.clsadview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
      
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clsadview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview = null;
/**
 * Holds the native AdSize together with its width and height in pixels, filled in by
 * `_initialize`.
 */
public starter._adsize _adsize = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Becomes true only after `_loadad` has actually called `LoadAd`; `_initialize` sets it back to
 * false.
 */
public boolean _adloadrequested = false;
public b4a.example.dateutils _dateutils = null;
public br.com.as2.aplicativos.amenstickers.main _main = null;
public br.com.as2.aplicativos.amenstickers.historico _historico = null;
public br.com.as2.aplicativos.amenstickers.starter _starter = null;
public br.com.as2.aplicativos.amenstickers.msgerro _msgerro = null;
public br.com.as2.aplicativos.amenstickers.scalexy _scalexy = null;
public br.com.as2.aplicativos.amenstickers.servicejobs _servicejobs = null;
public br.com.as2.aplicativos.amenstickers.utils _utils = null;
public br.com.as2.aplicativos.amenstickers.funcoes _funcoes = null;
public br.com.as2.aplicativos.amenstickers.cholidays _cholidays = null;
public br.com.as2.aplicativos.amenstickers.firebasemessaging _firebasemessaging = null;
public br.com.as2.aplicativos.amenstickers.lg _lg = null;
public br.com.as2.aplicativos.amenstickers.b4xpages _b4xpages = null;
public br.com.as2.aplicativos.amenstickers.b4xcollections _b4xcollections = null;
public br.com.as2.aplicativos.amenstickers.httputils2service _httputils2service = null;
public br.com.as2.aplicativos.amenstickers.xuiviewsutils _xuiviewsutils = null;
public String  _adviewbanner_adscreendismissed() throws Exception{
__c.LogImpl("356688641","AdViewBanner AdScreenDismissed",__c.Colors.Yellow);
return "";
}
public String  _adviewbanner_failedtoreceivead(String _errorcode) throws Exception{
// The error code is logged together with its readable name from `_describefailure`.
__c.LogImpl("356557588","AdViewBanner FailedToReceiveAd: "+_describefailure(_errorcode),0);
return "";
}
public String  _adviewbanner_receivead() throws Exception{
__c.LogImpl("356623105","AdViewBanner ReceiveAd",__c.Colors.Yellow);
return "";
}
public String  _class_globals() throws Exception{
_adview = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_adsize = new br.com.as2.aplicativos.amenstickers.starter._adsize();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_adloadrequested = __c.False;
return "";
}
public starter._adsize  _getadsize() throws Exception{
anywheresoftware.b4j.object.JavaObject _activity = null;
anywheresoftware.b4j.object.JavaObject _adsizeclass = null;
int _widthdp = 0;
br.com.as2.aplicativos.amenstickers.starter._adsize _adsize1 = null;
_activity = new anywheresoftware.b4j.object.JavaObject();
_activity.InitializeContext(ba);
_adsizeclass = new anywheresoftware.b4j.object.JavaObject();
// full screen width converted to dp for the adaptive banner
_widthdp = (int) (__c.PerXToCurrent((float) (100),ba));
// Divides pixels by the density scale to get dp; for example, 1080 px at scale 2.625 gives 411.43,
// which the int cast truncates to 411.
_widthdp = (int) (_widthdp/(double)__c.GetDeviceLayoutValues(ba).Scale);
_adsize1 = new br.com.as2.aplicativos.amenstickers.starter._adsize();
// Asks the Google Ads AdSize class for an anchored adaptive banner matching the current
// orientation, passing the activity context and the dp width.
_adsize1.Native = _adsizeclass.InitializeStatic("com.google.android.gms.ads.AdSize").RunMethod("getCurrentOrientationAnchoredAdaptiveBannerAdSize",new Object[]{(Object)(_activity.getObject()),(Object)(_widthdp)});
_adsizeclass = new anywheresoftware.b4j.object.JavaObject();
// Wraps the returned native AdSize so its pixel-size methods can be called on it.
_adsizeclass = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_adsizeclass, _adsize1.Native));
_adsize1.Width = (int) (BA.ObjectToNumber(_adsizeclass.RunMethod("getWidthInPixels",new Object[]{(Object)(_activity.getObject())})));
_adsize1.Height = (int) (BA.ObjectToNumber(_adsizeclass.RunMethod("getHeightInPixels",new Object[]{(Object)(_activity.getObject())})));
return _adsize1;
}
public String  _describefailure(String _errorcode) throws Exception{
String _s = "";
_s = "";
// Matches the code string against "0" to "3"; for example, "2" gives "2 - NETWORK_ERROR". Any
// other code leaves `_s` empty, so "7" returns "7 - ".
switch (BA.switchObjectToInt(_errorcode,BA.NumberToString(0),BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3))) {
case 0: {
_s = "INTERNAL_ERROR";
 break; }
case 1: {
_s = "INVALID_REQUEST";
 break; }
case 2: {
_s = "NETWORK_ERROR";
 break; }
case 3: {
_s = "NO_FILL";
 break; }
}
;
return _errorcode+" - "+_s;
}
public int  _getheight() throws Exception{
if (_funcoes._check_device_developer(ba)) { 
__c.LogImpl("356426498","(DEV) Height",__c.Colors.Cyan);};
return _adsize.Height;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _adid) throws Exception{
innerInitialize(_ba);
if (_funcoes._check_device_developer(ba)) { 
__c.LogImpl("355967746","(DEV) clsAdview Initialize",__c.Colors.Green);};
// The size must be computed before `Initialize2`, because the ad view is created with
// `_adsize.Native`.
_adsize = _getadsize();
_adview.Initialize2(ba,"AdViewBanner",_adid,_adsize.Native);
_adloadrequested = __c.False;
return "";
}
public boolean  _isbannerinitialized() throws Exception{
if (_funcoes._check_device_developer(ba)) { 
__c.LogImpl("356033283","(DEV) IsInitialized",__c.Colors.Magenta);
__c.LogImpl("356033285",BA.ObjectToString(_isnullbanner()),__c.Colors.Cyan);
__c.LogImpl("356033286",BA.ObjectToString(_adview),__c.Colors.Green);};
// `Not` is evaluated before `&&`, so `IsInitialized` is reached only when the wrapper is non-null.
return __c.Not(_isnullbanner()) && _adview.IsInitialized();
}
public boolean  _getadloadrequested() throws Exception{
return _adloadrequested;
}
public boolean  _isnullbanner() throws Exception{
__c.LogImpl("356885249","IsNullBanner",__c.Colors.Magenta);
return _adview== null;
}
public String  _loadad() throws Exception{
if (_funcoes._check_device_developer(ba)) { 
__c.LogImpl("356098818","(DEV) clsAdview LoadAd",__c.Colors.Green);};
// Does nothing and leaves the load flag unchanged when there is no ad view.
if (_isnullbanner()) { 
return "";};
_adview.LoadAd();
_adloadrequested = __c.True;
return "";
}
public String  _pause() throws Exception{
if (_funcoes._check_device_developer(ba)) { 
__c.LogImpl("356295426","(DEV) Pause",__c.Colors.Red);
__c.LogImpl("356295428",BA.ObjectToString(_isnullbanner()),__c.Colors.Magenta);};
// Pause and Resume are forwarded only to a view that exists and has been initialized, so calling
// them before `_initialize` is harmless.
if (__c.Not(_isnullbanner()) && _adview.IsInitialized()) { 
_adview.Pause();};
return "";
}
public String  _resume() throws Exception{
if (_funcoes._check_device_developer(ba)) { 
__c.LogImpl("356360962","(DEV) Resume",__c.Colors.Magenta);
__c.LogImpl("356360964",BA.ObjectToString(_isnullbanner()),__c.Colors.Magenta);};
if (__c.Not(_isnullbanner()) && _adview.IsInitialized()) { 
_adview.Resume();};
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _showadview() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _bannerpanel = null;
if (_funcoes._check_device_developer(ba)) { 
__c.LogImpl("356229890","(DEV) clsAdview ShowAdview: "+BA.ObjectToString(_isnullbanner()),__c.Colors.Cyan);};
_bannerpanel = new anywheresoftware.b4a.objects.PanelWrapper();
// A new panel is created on every call, so each caller receives its own container.
_bannerpanel = (anywheresoftware.b4a.objects.PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_bannerpanel, (android.view.ViewGroup)(_xui.CreatePanel(ba,"").getObject())));
if (__c.Not(_isnullbanner())) { 
// An Android view can have only one parent, so the banner is detached from any earlier panel
// before it is added at (0,0) with the stored pixel size. With no ad view, the panel is returned
// empty.
_adview.RemoveView();_bannerpanel.AddView((android.view.View)(_adview.getObject()),(int) (0),(int) (0),_adsize.Width,_adsize.Height);};
__c.LogImpl("356229906",BA.ObjectToString(_bannerpanel),__c.Colors.Cyan);
return _bannerpanel;
}
public int  _getwidth() throws Exception{
if (_funcoes._check_device_developer(ba)) { 
__c.LogImpl("356492034","(DEV) Width",__c.Colors.Cyan);};
return _adsize.Width;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
