/*
 * Scales the splash layout's views and then stretches pcontentsplash to the full width and height
 * passed in.
 */
package br.com.as2.aplicativos.amenstickers.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_splash0 {

public static void LS_general(BA ba, View parent, LayoutValues lv, Map props,
        Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception {
LayoutBuilder.setScaleRate(0.3)
;
LayoutBuilder.scaleAll(_views);
// only the size is set, so pcontentsplash keeps its scaled left and top.
_views.get("pcontentsplash").vw.setWidth((int)((_width*1.00)));
_views.get("pcontentsplash").vw.setHeight((int)((_height*1.00)));
}
}
