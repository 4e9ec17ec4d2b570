/*
 * Applies the scale rate and scales every view of the search template layout, with no further
 * changes to any view.
 */
package br.com.as2.aplicativos.amenstickers.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_searchtemplate {

public static void LS_general(BA ba, View parent, LayoutValues lv, Map props,
        Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception {
LayoutBuilder.setScaleRate(0.3)
;
// only scaling happens here, so each view keeps the proportions the layout gives it.
LayoutBuilder.scaleAll(_views);
}
}
