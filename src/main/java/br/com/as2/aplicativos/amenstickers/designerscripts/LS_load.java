/*
 * Scales all views of the loading layout, then turns the loading indicator into a square whose
 * side is 30% of the screen width.
 */
package br.com.as2.aplicativos.amenstickers.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_load {

public static void LS_general(BA ba, View parent, LayoutValues lv, Map props,
        Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception {
LayoutBuilder.setScaleRate(0.3)
;
LayoutBuilder.scaleAll(_views);
// on a 1080 px wide screen the indicator becomes 324 px square, while its left and top keep their
// scaled values.
_views.get("b4aloadingindicator1").vw.setWidth((int)(_width*0.30));
_views.get("b4aloadingindicator1").vw.setHeight((int)(_views.get("b4aloadingindicator1").vw.getWidth()));
}
}
