/*
 * Sizes pnladmob at 82*Scale tall with 2*Scale side margins. btnaction is pinned 4% of Width100
 * inside the panel's right side. lbhead is fitted between pnllogo and btnaction, and lbbody runs
 * from pnllogo to 1% inside the panel's right side. Each width reads positions set by earlier
 * lines.
 */
package br.com.as2.aplicativos.amenstickers.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_layadmob80 {
 
public static void LS_general(BA ba, View rootPane, LayoutValues la, Map vs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width100, int Height100, float Scale) throws Exception {
LayoutBuilder.setScaleRate(0.3); 
views.get("pnladmob").vw.setHeight((int)((82.0*Scale) + Scale*0));
views.get("pnladmob").vw.setLeft((int)((2.0*Scale) + Scale*0));
// With Width100 1080 and Scale 3 this gives 1080 - 6 - 6 = 1068.
views.get("pnladmob").vw.setWidth((int)((1*Width100 - 2.0*Scale - 2.0*Scale) + Scale*0));
views.get("lbad").vw.setLeft((int)((0.005*Width100) + Scale*0));
views.get("lbad").vw.setWidth((int)(-2 + Scale*0));
views.get("pnllogo").vw.setLeft((int)((0.005*Width100) + Scale*0));
// This reads the panel width just set, so a 200-wide button starts at 1068 - 43.2 - 200 = 824.8,
// cast to 824.
views.get("btnaction").vw.setLeft((int)((views.get("pnladmob").vw.getWidth()-0.04*Width100- views.get("btnaction").vw.getWidth()) + Scale*0));
views.get("lbhead").vw.setLeft((int)(((views.get("pnllogo").vw.getLeft()+ views.get("pnllogo").vw.getWidth()) + Width100*0.01) + Scale*0));
views.get("lbhead").vw.setWidth((int)((views.get("btnaction").vw.getLeft()-Width100*0.01- ((views.get("pnllogo").vw.getLeft()+ views.get("pnllogo").vw.getWidth()) + Width100*0.01)) + Scale*0));
// lbbody starts 1.4% of Width100 after pnllogo, slightly further than lbhead's 1%. Its right end
// ignores btnaction.
views.get("lbbody").vw.setLeft((int)(((views.get("pnllogo").vw.getLeft()+ views.get("pnllogo").vw.getWidth()) + Width100*0.013999999999999999) + Scale*0));
views.get("lbbody").vw.setWidth((int)((views.get("pnladmob").vw.getWidth()-Width100*0.01- ((views.get("pnllogo").vw.getLeft()+ views.get("pnllogo").vw.getWidth()) + Width100 * 0.013999999999999999)) + Scale*0));
}
}
