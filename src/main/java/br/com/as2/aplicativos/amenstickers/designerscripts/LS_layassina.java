/*
 * Only scales uniformly: every view in views is scaled with a rate of 0.3. No per-view placement
 * follows, so each view keeps its scaled position and size.
 */
package br.com.as2.aplicativos.amenstickers.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_layassina {
 
public static void LS_general(BA ba, View rootPane, LayoutValues la, Map vs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width100, int Height100, float Scale) throws Exception {
LayoutBuilder.setScaleRate(0.3); 
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
