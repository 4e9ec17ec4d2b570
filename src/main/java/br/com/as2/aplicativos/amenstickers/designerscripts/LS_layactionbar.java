/*
 * Applies uniform scaling, then overrides some placements. pnlactionbar fills the width, ivbtnmenu
 * is centred within a box the size of btnmenu, and ivtray is pinned to the right and centred
 * vertically. lbtipo2 and lbinfo2 span the gap between btnmenu and ivtray. Each step reads values
 * set earlier, so ivtray must be placed before the labels.
 */
package br.com.as2.aplicativos.amenstickers.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_layactionbar {
 
public static void LS_general(BA ba, View rootPane, LayoutValues la, Map vs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width100, int Height100, float Scale) throws Exception {
LayoutBuilder.setScaleRate(0.3); 
// This runs after the rate is set, so scaling uses 0.3. The explicit left and width settings below
// replace the scaled values for the views they touch.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlactionbar").vw.setLeft((int)((0)+Scale*0d));
views.get("pnlactionbar").vw.setWidth((int)((1*Width100 - Scale*0d) - ((0)+Scale*0d)));
// ivbtnmenu's half width uses integer division, so an odd width of 25 gives 12. A 60-wide btnmenu
// then gives left = 30 - 12 = 18.
views.get("ivbtnmenu").vw.setLeft((int)((views.get("btnmenu").vw.getWidth()/2.0- views.get("ivbtnmenu").vw.getWidth()/2) + Scale*0));
views.get("ivbtnmenu").vw.setTop((int)((views.get("btnmenu").vw.getHeight()/2.0- views.get("ivbtnmenu").vw.getHeight()/2) + Scale*0));
// This leaves a 2% of Width100 margin on the right. A 1080-wide bar with a 60-wide icon gives 1080
// - 21.6 - 60 = 998.4, cast to 998.
views.get("ivtray").vw.setLeft((int)((views.get("pnlactionbar").vw.getWidth()-0.02*Width100- views.get("ivtray").vw.getWidth()) + Scale*0));
views.get("ivtray").vw.setTop((int)((views.get("pnlactionbar").vw.getHeight()/2.0- views.get("ivtray").vw.getHeight()/2) + Scale*0));
views.get("lbtipo2").vw.setLeft((int)(((views.get("btnmenu").vw.getLeft()+ views.get("btnmenu").vw.getWidth()) + 2.0*Scale) + Scale*0));
// The width runs from 2*Scale past btnmenu's right edge to 5*Scale before ivtray's left, which is
// set above.
views.get("lbtipo2").vw.setWidth((int)((views.get("ivtray").vw.getLeft()-5.0*Scale- ((views.get("btnmenu").vw.getLeft()+ views.get("btnmenu").vw.getWidth()) + 2.0*Scale)) + Scale*0));
views.get("lbinfo2").vw.setLeft((int)(((views.get("btnmenu").vw.getLeft()+ views.get("btnmenu").vw.getWidth()) + 2.0*Scale) + Scale*0));
views.get("lbinfo2").vw.setWidth((int)((views.get("ivtray").vw.getLeft()-5.0*Scale- ((views.get("btnmenu").vw.getLeft()+ views.get("btnmenu").vw.getWidth()) + 2.0*Scale)) + Scale*0));
}
}
