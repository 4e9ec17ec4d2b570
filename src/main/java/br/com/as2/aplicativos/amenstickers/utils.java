/*
 * Static helpers for positioning views, loading Android system drawables, overriding activity
 * transitions, adding a pressed/selected list selector to a panel, extracting text between two
 * markers, checking orientation and parsing non-negative integers. _process_globals fills the
 * animation-name strings and must run before they are read. _applylistselector depends on
 * _getdrawablebyname for both of its state drawables. Every other helper works only on its
 * arguments and keeps no state between calls.
 */
package br.com.as2.aplicativos.amenstickers;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;

import b4a.example.dateutils;

public class utils {
private static utils mostCurrent = new utils();
public static String  _animation_left_right = "";
public static String  _animation_left_right1 = "";
public static String  _animation_right_left = "";
public static String  _animation_right_left1 = "";
public static String  _animation_zoom_enter = "";
public static String  _animation_zoom_exit = "";
public static long _lastanimationtime = 0L;
public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public historico _historico = null;
public starter _starter = null;
public msgerro _msgerro = null;
public scalexy _scalexy = null;
public servicejobs _servicejobs = null;
public funcoes _funcoes = null;
public cholidays _cholidays = null;
public firebasemessaging _firebasemessaging = null;
public lg _lg = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;


/**
 * Always throws, because this module exposes only static members and has no instance to return.
 */
public static Object  getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
/**
 * Sets the six animation-name strings from main._decodestring and clears _lastanimationtime; until
 * this runs, those strings stay empty.
 */
public static String  _process_globals() throws Exception{
_animation_left_right = main._decodestring(new byte[] {}, 904210);
_animation_left_right1 = main._decodestring(new byte[] {}, 191711);
_animation_right_left = main._decodestring(new byte[] {}, 645017);
_animation_right_left1 = main._decodestring(new byte[] {}, 799462);
_animation_zoom_enter = main._decodestring(new byte[] {}, 353973);
_animation_zoom_exit = main._decodestring(new byte[] {}, 958370);
_lastanimationtime = (long) (0);
return "";
}
public static String  _centerhorizontally(BA ba,ConcreteViewWrapper _view,ConcreteViewWrapper _parent) throws Exception{
// Left is relative to the parent: a parent 300 wide and a view 100 wide give (300-100)/2 = 100. A
// view wider than its parent gets a negative left.
_view.setLeft((int) ((_parent.getWidth()-_view.getWidth())/(double)2));
return "";
}
public static String  _centervertically(BA ba,ConcreteViewWrapper _view,ConcreteViewWrapper _parent) throws Exception{
// Same rule on the vertical axis, so a view taller than its parent gets a negative top.
_view.setTop((int) ((_parent.getHeight()-_view.getHeight())/(double)2));
return "";
}
/**
 * Returns an Android Drawable object rather than a wrapper, so callers cast it as
 * _applylistselector does.
 */
public static Object  _getdrawablebyname(BA ba,String _name) throws Exception{
Reflection _r = null;
int _id = 0;
_r = new Reflection();
// Look up the id among the Android system drawables, then load it through the app's resources
_r.Target = _r.GetContext(ba.processBA == null ? ba : ba.processBA);
_r.Target = _r.RunMethod("getResources");
_r.Target = _r.RunMethod("getSystem");
_id = (int) (BA.ObjectToNumber(_r.RunMethod4("getIdentifier",new Object[]{(Object)(_name),(Object)("drawable"),(Object)("android")}, new String[]{"java.lang.String","java.lang.String","java.lang.String"})));
_r.Target = _r.GetContext(ba.processBA != null ? ba.processBA : ba);
_r.Target = _r.RunMethod("getResources");
if (true) return _r.RunMethod2("getDrawable",BA.NumberToString(_id),"java.lang.int");
return null;
}
/**
 * Both names must match static int fields on the class named after the app package. The transition
 * is applied to the activity tied to ba.
 */
public static String  _overrideactivityanimation(BA ba,String _enteranimationname,String _exitanimationname) throws Exception{
Reflection _r = null;
String _bapack = "";
int _enterid = 0;
int _exitid = 0;
_r = new Reflection();
// Resource ids are read as static fields of a class named after the app package
_bapack = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
try {
_enterid = (int) (BA.ObjectToNumber(_r.GetStaticField(_bapack+"",_enteranimationname)));
_exitid = (int) (BA.ObjectToNumber(_r.GetStaticField(_bapack+"",_exitanimationname)));
} catch (Exception e) {
// A failed lookup leaves the default transition in place instead of ending the caller's flow
ba.setLastException(e);
Common.LogImpl("","Animation not found: "+e,0);
return "";
}
_r.Target = _r.GetActivity(ba.processBA != null ? ba.processBA : ba);
// The two ids are passed as primitive ints so reflection finds the (int, int) overload.
_r.RunMethod4("overridePendingTransition",new Object[]{(Object)(_enterid),(Object)(_exitid)},new String[]{"java.lang.int","java.lang.int"});
return "";
}
/**
 * Replaces the panel's background with a state list that shows system list-selector drawables when
 * pressed or selected and otherwise keeps the old background.
 */
public static String  _applylistselector(BA ba,PanelWrapper _panel) throws Exception{
StateListDrawable _sd = null;
Object _pressed = null;
Object _focus = null;
_sd = new StateListDrawable();
_pressed = _getdrawablebyname(ba,"list_selector_background_pressed");
_focus = _getdrawablebyname(ba,"list_selector_background_focus");
_sd.Initialize();
// Android uses the first matching state, so pressed is checked before selected and the catch-all
// goes last to hold the original background.
_sd.AddState(android.R.attr.state_pressed,(Drawable)(_pressed));
_sd.AddState(android.R.attr.state_selected,(Drawable)(_focus));
_sd.AddCatchAllState((Drawable)(_panel.getBackground()));
_panel.setBackground((Drawable)(_sd.getObject()));
return "";
}
/**
 * Finds the first left marker, then the first right marker after it. For "a[bc]d" with "[" and
 * "]", p1=1, the search starts at 2, p2=4, and the result is "bc". If either marker is missing,
 * the result is "".
 */
public static String  _gettextbetween(BA ba,String _text,String _leftstring,String _rightstring) throws Exception{
long _p1 = 0L;
long _p2 = 0L;
_p1 = (long) (_text.indexOf(_leftstring));
if (_p1>-1) { 
_p2 = (long) (_text.indexOf(_rightstring,(int) (_p1+_leftstring.length())));
if (_p2>-1) { 
if (true) return _text.substring((int) (_p1+_leftstring.length()),(int) (_p2));
 };
 };
if (true) return "";
return "";
}
/**
 * A square activity counts as portrait because equal sides pass the <= test.
 */
public static boolean  _isportrait(BA ba,ActivityWrapper _activity) throws Exception{
if (true) return _activity.getWidth()<=_activity.getHeight();
return false;
}
/**
 * Non-numeric text and negative numbers give 0; other values are truncated toward zero. For
 * example, "12.7" gives 12 and "-3" gives 0. Values above the int range clamp to Integer.MAX_VALUE
 * through the Java cast.
 */
public static int  _toint(BA ba,String _str) throws Exception{
if (Common.IsNumber(_str)==Common.False) { 
if (true) return (int) (0);};
if ((double)(Double.parseDouble(_str))<0) { 
if (true) return (int) (0);};
if (true) return (int) (Double.parseDouble(_str));
return 0;
}
}
