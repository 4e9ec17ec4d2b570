/*
 * Lays out the main screen as three stacked bands. A 50-unit top bar sits above a sticker list,
 * and a bottom banner's height depends on screen size. The list is placed last, because both its
 * top and its height are read from the two bars.
 */
package br.com.as2.aplicativos.amenstickers.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_main {

public static void LS_general(BA ba, View parent, LayoutValues lv, Map props,
        Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception {
String _bwf;
LayoutBuilder.setScaleRate(0.3)
;
LayoutBuilder.scaleAll(_views);
_views.get("pnlab").vw.setHeight((int)(50.0*_scale));
_views.get("pnlab").vw.setLeft((int)(0));
_views.get("pnlab").vw.setWidth((int)((_width*1.00)-0));
// smaller screens get a shorter banner
if (LayoutBuilder.getScreenSize()<6.9) { 
_bwf = BA.NumberToString(52.0*_scale);
}else {
_bwf = BA.NumberToString(92.0*_scale);
};
// at scale 2 on a screen under 6.9 the banner is 104 px, so on a 1920 px screen its top is 1816.
_views.get("pbanner").vw.setHeight((int)(Double.parseDouble(_bwf)));
_views.get("pbanner").vw.setTop((int)((_height*1.00)-_views.get("pbanner").vw.getHeight()));
_views.get("pbanner").vw.setLeft((int)(0));
_views.get("pbanner").vw.setWidth((int)((_width*1.00)-0));
// with pnlab at top 0 and 100 px tall, the list runs from 100 to the banner's top at 1816, a
// height of 1716 px.
_views.get("clvsticker").vw.setTop((int)(_views.get("pnlab").vw.getTop()+_views.get("pnlab").vw.getHeight()));
_views.get("clvsticker").vw.setHeight((int)(_views.get("pbanner").vw.getTop()-(_views.get("pnlab").vw.getTop()+_views.get("pnlab").vw.getHeight())));
}
}
