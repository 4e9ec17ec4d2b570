/*
 * Places ivsepara at the top of its parent, 170*Scale wide and 20*Scale high, centred
 * horizontally.
 */
package br.com.as2.aplicativos.amenstickers.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_laysepara {
 
public static void LS_general(BA ba, View rootPane, LayoutValues la, Map vs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width100, int Height100, float Scale) throws Exception {
LayoutBuilder.setScaleRate(0.3); 
views.get("ivsepara").vw.setTop((int)((0)+Scale*0d));
views.get("ivsepara").vw.setWidth((int)((170.0*Scale) + Scale*0));
// The width must be set before this line because centring reads it. With Scale 3 the width is 510,
// so left = 540 - 255 = 285 when Width100 is 1080.
views.get("ivsepara").vw.setLeft((int)((0.5*Width100 - views.get("ivsepara").vw.getWidth()/2) + Scale*0));
views.get("ivsepara").vw.setHeight((int)((20.0*Scale) + Scale*0));
}
}
