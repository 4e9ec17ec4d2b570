package br.com.as2.aplicativos.amenstickers;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4j.object.JavaObject;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;

    public funcoes funcoesHelper = null;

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
// The builder takes the context and the ad unit id, and forNativeAd routes loaded ads to the
// UnifiedAdLoaded event on the UI thread.
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{(Object)(_ctxt.getObject()),(Object)(_adunitid)});
_onunifiedadloadedlistener = _builder.CreateEventFromUI(ba,"com/google/android/gms/ads/nativead/NativeAd.OnNativeAdLoadedListener".replace("/","."),"UnifiedAdLoaded",parent.__c.Null);
_builder.RunMethod("forNativeAd",new Object[]{_onunifiedadloadedlistener});
_listener = new JavaObject();
// The ad listener is created by class name from the application package and gets the ad name, so
// the events it reports can be told apart per ad.
_listener.InitializeNewInstance(parent.__c.Application.getPackageName()+".main$MyAdListener",new Object[]{(Object)(_adname)});
_builder.RunMethod("withAdListener",new Object[]{(Object)(_listener.getObject())});
_adloader = new JavaObject();
_adloader = (JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _builder.RunMethod("build",(Object[])(parent.__c.Null))));
_adrequestbuilder = new JavaObject();
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[])(parent.__c.Null));
_adloader.RunMethod("loadAd",new Object[]{_adrequestbuilder.RunMethod("build",(Object[])(parent.__c.Null))});
// Suspend until the loaded native ad is delivered through the UnifiedAdLoaded event
parent.__c.WaitFor("unifiedadloaded_event", ba, this, _builder.getObject());
// The WaitFor result arrives in case 52, which builds the NativeAdView before case 1 checks
// whether an ad came back.
this.state = 52;
return;
}
// With no event arguments there is no ad, so case 5 returns the empty NativeAdView panel instead
// of a filled one.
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
parent.__c.ReturnFromResumableSub(this, _pnativeadview);
return;
}
case 6:
this.state = 7;
;
_content = new PanelWrapper();
_content.Initialize(ba,"");
// The content panel is added at wid x heig before its layout is loaded, so the layout is sized to
// that area.
_pnativeadview.AddView((android.view.View)(_content.getObject()),(int) (0),(int) (0),_wid,_heig);
_content.LoadLayout(_lay,ba);
_padmob2 = new PanelWrapper();
// The layout must have one root panel whose children are indexed: 0 ad label, 1 icon or image, 2
// headline, 3 body, 4 action button, 5 media placeholder, 6 price, 7 stars. Changing the layout
// order breaks these lookups.
_padmob2 = (PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(_content.GetView((int) (0)).getObject())));
_lblad = new LabelWrapper();
_lblad = (LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (0)).getObject())));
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

// The icon takes priority. The first ad image goes into child 1 only when there is no icon, so
// both share the same view.
case 10:
this.state = 19;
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
// An uninitialized or empty image list leaves child 1 without a background.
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
if (_mediacontent.IsInitialized()) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
_vid = new JavaObject();
_vid = (JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _mediacontent.RunMethod("getVideoController",(Object[])(parent.__c.Null))));
if (true) break;

// Media view, price and stars are filled only for the "layadmob250" layout. Other layouts go
// straight to the action button in case 51.
case 26:
this.state = 51;
if (_lay.equals("layadmob250")) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
// _vid is set only when the ad has media content (case 25).
_hasvid = BA.ObjectToBoolean(_vid.RunMethod("hasVideoContent",(Object[])(parent.__c.Null)));
if (true) break;

case 29:
this.state = 34;
if (parent.funcoesHelper._check_device_developer(ba)) { 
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
_pimg = (PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(_padmob2.GetView((int) (5)).getObject())));
_mediaview = new JavaObject();
_mediaview.InitializeNewInstance("com/google/android/gms/ads/nativead/MediaView".replace("/","."),new Object[]{(Object)(_ctxt.getObject())});
_esq = 0;
// Center a 300dip wide media view horizontally
_esq = (int) ((_padmob2.getWidth()/(double)2)-parent.__c.DipToCurrent((int) (150)));
// The media view is added to the content panel, not the placeholder, at the placeholder's top,
// with a fixed size of 300 x 130 dip.
_content.AddView((android.view.View)(_mediaview.getObject()),_esq,_pimg.getTop(),parent.__c.DipToCurrent((int) (300)),parent.__c.DipToCurrent((int) (130)));
_nativeadview.RunMethod("setMediaView",new Object[]{(Object)(_mediaview.getObject())});
if (true) break;

case 35:
this.state = 42;
if (parent.funcoesHelper._isnullorempty(ba,_nativead.RunMethod("getPrice",(Object[])(parent.__c.Null)))==parent.__c.False) { 
this.state = 37;
}if (true) break;

case 37:
this.state = 38;
_pr = BA.ObjectToString(_nativead.RunMethod("getPrice",(Object[])(parent.__c.Null)));
if (true) break;

// A price that converts to the text "null" is treated as missing, as well as null or empty.
case 38:
this.state = 41;
if (parent.funcoesHelper._isnullorempty(ba,(Object)(_pr))==parent.__c.False && !_pr.toLowerCase().equals("null")) { 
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
if (parent.funcoesHelper._isnullorempty(ba,_nativead.RunMethod("getStarRating",(Object[])(parent.__c.Null)))==parent.__c.False) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
_sr = (float) (BA.ObjectToNumber(_nativead.RunMethod("getStarRating",(Object[])(parent.__c.Null))));
if (true) break;

case 46:
this.state = 49;
// Stars are shown only for ratings above 3, and the count is floored. For example, 4.7 gives 4
// stars.
if (_sr>3) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
_i = (int) (0);
_i = (int) (parent.__c.Floor(_sr));
_lblstars = new LabelWrapper();
_lblstars = (LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(_padmob2.GetView((int) (7)).getObject())));
_lblstars.setText(BA.ObjectToCharSequence(parent.funcoesHelper._starstext(ba,(float) (_i),parent.__c.Colors.RGB((int) (255),(int) (165),(int) (0))).getObject()));
if (true) break;

case 49:
this.state = 50;
;
if (true) break;

case 50:
this.state = 51;
;
if (true) break;

// This is reached from every layout branch. The action button is always styled green with 6dip
// rounded corners and filled with the call-to-action text.
case 51:
{
this.state = -1;
;
_btaction = new ButtonWrapper();
_btaction = (ButtonWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (android.widget.Button)(_padmob2.GetView((int) (4)).getObject())));
_cd = new ColorDrawable();
_cd.Initialize(parent.__c.Colors.RGB((int) (0),(int) (170),(int) (0)),parent.__c.DipToCurrent((int) (6)));
_btaction.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_btaction.setTextColor(parent.__c.Colors.White);
_btaction.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
_btaction.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getCallToAction",(Object[])(parent.__c.Null))));
_nativeadview.RunMethod("setCallToActionView",new Object[]{(Object)(_btaction.getObject())});
// setNativeAd comes last so that every asset view above is registered with the NativeAdView before
// the ad is bound to it.
_nativeadview.RunMethod("setNativeAd",new Object[]{(Object)(_nativead.getObject())});
parent.__c.ReturnFromResumableSub(this, _pnativeadview);
return;
}
case 52:
this.state = 1;
// result holds the event's method name and its argument array. The first argument is the NativeAd.
_methodname = (String) result[0];
_args = (Object[]) result[1];
_nativeadview = new JavaObject();
_nativeadview.InitializeNewInstance("com/google/android/gms/ads/nativead/NativeAdView".replace("/","."),new Object[]{(Object)(_ctxt.getObject())});
_pnativeadview = new PanelWrapper();
_pnativeadview = (PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(_nativeadview.getObject())));
_nativead = new JavaObject();
if (true) break;
}} 
       catch (Exception e) {
			
// Inside a try region (catchState set), the exception is stored and control jumps to the catch
// state. Outside one (catchState 0), it propagates and ends the sub.
if (catchState == 0)
    throw e;
else {
    state = catchState;
ba.setLastException(e);}
            }
        }
    }
}
}
