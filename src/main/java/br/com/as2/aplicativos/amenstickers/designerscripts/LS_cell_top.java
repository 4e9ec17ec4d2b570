/*
 * Stretches pfigdia across the full width, centres ivfigdia horizontally, and places btnfigdia
 * near the right edge and relative to ivfigdia's height.
 */
package br.com.as2.aplicativos.amenstickers.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_cell_top {
 
public static void LS_general(BA ba, View rootPane, LayoutValues la, Map vs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width100, int Height100, float Scale) throws Exception {
LayoutBuilder.setScaleRate(0.3); 
views.get("pfigdia").vw.setLeft((int)((0)+Scale*0d));
views.get("pfigdia").vw.setWidth((int)((1*Width100 - Scale*0d) - ((0)+Scale*0d)));
// This reads ivfigdia's current width, so with Width100 = 1080 and a width of 400, left = 540 -
// 200 = 340.
views.get("ivfigdia").vw.setLeft((int)((0.5*Width100 - views.get("ivfigdia").vw.getWidth()/2) + Scale*0));
// btnfigdia's bottom lands at 80% of ivfigdia's height, measured from the parent's top rather than
// from ivfigdia's own top.
views.get("btnfigdia").vw.setTop((int)((0.80*views.get("ivfigdia").vw.getHeight() - views.get("btnfigdia").vw.getHeight()) + Scale*0));
views.get("btnfigdia").vw.setLeft((int)((0.9*Width100 - views.get("btnfigdia").vw.getWidth()) + Scale*0));
}
}
