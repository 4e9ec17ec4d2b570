/*
 * Cross-platform view helpers: filling the gap under a CustomListView's last item, building a
 * default round image view and a plain label, and setting haptic feedback, alpha, a centered
 * bitmap or text on a wrapped view. _initialize only flips a one-time flag, and _process_globals
 * resets it and creates the shared XUI object. Most helpers reach the native view through
 * JavaObject reflection or wrapper conversion and keep no other state.
 */
package br.com.as2.aplicativos.amenstickers;

import android.view.HapticFeedbackConstants;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;

public class xuiviewsutils {
private static xuiviewsutils mostCurrent = new xuiviewsutils();
/**
 * Set by _initialize and cleared by _process_globals, so repeated initialize calls do nothing.
 */
public static boolean _initialized = false;
public static B4XViewWrapper.XUI _xui = null;
public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public historico _historico = null;
public starter _starter = null;
public msgerro _msgerro = null;
public scalexy _scalexy = null;
public servicejobs _servicejobs = null;
public utils _utils = null;
public funcoes _funcoes = null;
public cholidays _cholidays = null;
public firebasemessaging _firebasemessaging = null;
public lg _lg = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public httputils2service _httputils2service = null;

public static Object  getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
/**
 * An empty list returns at once. Otherwise a colored panel is appended only when the last item's
 * bottom edge lies above the list's visible height.
 */
public static String  _addbottomfiller(BA ba,customlistview _clv,int _color) throws Exception{
B4XViewWrapper _fill = null;
customlistview._clvitem _bottomitem = null;
int _h = 0;
if (_clv._getsize()==0) { 
if (true) return "";};
_bottomitem = _clv._getrawlistitem((int) (_clv._getsize()-1));
// Fill the empty space below the last item with a colored panel
if (_bottomitem.Offset+_bottomitem.Panel.getHeight()<_clv._asview().getHeight()) { 
_fill = new B4XViewWrapper();
_fill = B4XViewWrapper.XUI.CreatePanel(ba.processBA != null ? ba.processBA : ba,"");
_fill.setColor(_color);
// The filler covers the remaining gap minus 3dip. For example, a list 500 high with the last item
// at offset 300 and 100 high leaves 100, so at density 1 the filler height is 97.
_h = (int) (_clv._asview().getHeight()-_bottomitem.Offset-_bottomitem.Panel.getHeight()-Common.DipToCurrent((int) (3)));
if (B4XViewWrapper.XUI.getIsB4J()) { 
// On B4J the filler gets 5 more pixels.
_h = (int) (_h+5);};
_fill.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_clv._asview().getWidth(),_h);
_clv._add(_fill,"");
// After the filler is added, the scroll content height is reduced by one divider size.
_clv._sv.setScrollViewContentHeight((int) (_clv._sv.getScrollViewContentHeight()-_clv._getdividersize()));
 };
return "";
}
/**
 * Builds a b4ximageview on a 100x100 dip panel, passing designer properties directly instead of a
 * layout file.
 */
public static b4ximageview  _createroundimageview(BA ba) throws Exception{
b4ximageview _iv = null;
B4XViewWrapper _p = null;
_iv = new b4ximageview();
_iv._initialize(ba,Common.Null,"");
_p = new B4XViewWrapper();
_p = B4XViewWrapper.XUI.CreatePanel(ba.processBA != null ? ba.processBA : ba,"");
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.DipToCurrent((int) (100)),Common.DipToCurrent((int) (100)));
// -5592406 is light gray (0xFFAAAAAA)
_iv._designercreateview(_p.getObject(),(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) Common.Null),Common.createMap(new Object[]{(Object)("Round"),(Object)(false),(Object)("ResizeMode"),(Object)(""),(Object)("BackgroundColor"),(Object)(-5592406),(Object)("CornersRadius"),(Object)(0)}));
if (true) return _iv;
return null;
}
/**
 * Wraps a new Android label, created with an empty event name, as a B4XView.
 */
public static B4XViewWrapper  _createlabelview(BA ba) throws Exception{
LabelWrapper _lbl = null;
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
if (true) return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),_lbl.getObject());
return null;
}
/**
 * Only sets the flag; calling it again has no further effect.
 */
public static String  _initialize(BA ba) throws Exception{
if (_initialized) { 
if (true) return "";};
_initialized = Common.True;
return "";
}
public static String  _performhapticfeedback(BA ba,B4XViewWrapper _v) throws Exception{
JavaObject _jo = null;
_initialize(ba);
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_v.getObject());
// VIRTUAL_KEY selects the feedback pattern used for on-screen key presses.
_jo.RunMethod("performHapticFeedback",new Object[]{(Object)(HapticFeedbackConstants.VIRTUAL_KEY)});
return "";
}
public static String  _process_globals() throws Exception{
_initialized = false;
_xui = new B4XViewWrapper.XUI();
return "";
}
/**
 * Calls Android's View.setAlpha, where 0 is fully transparent and 1 is opaque.
 */
public static String  _setviewalpha(BA ba,B4XViewWrapper _v,float _value) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),_v.getObject());
_jo.RunMethod("setAlpha",new Object[]{(Object)(_value)});
return "";
}
public static String  _setcenteredbitmap(BA ba,B4XViewWrapper _v,B4XViewWrapper.B4XBitmapWrapper _b) throws Exception{
ImageViewWrapper _iv = null;
Gravity _gravity = null;
_v.SetBitmap(_b.getObject());
_iv = new ImageViewWrapper();
// _v must wrap an ImageView, or this cast fails after the bitmap has already been set.
_iv = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),(ImageView) _v.getObject());
_gravity = Common.Gravity;
_iv.setGravity(_gravity.CENTER);
return "";
}
public static String  _setviewtext(BA ba,B4XViewWrapper _v,Object _text) throws Exception{
// Any object is converted to a CharSequence first, so numbers and other values can be shown as
// text.
_v.setText(BA.ObjectToCharSequence(_text));
return "";
}
}
