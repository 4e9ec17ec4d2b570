/*
 * Sizes pnladmob at 100*Scale tall, inset by 1*Scale on the left. It places lbad and pnllogo near
 * the left edge and btnaction near the right. lbhead is then fitted between pnllogo and btnaction,
 * and lbbody runs from pnllogo to a 2% margin inside the panel's right side. The later widths come
 * from positions set earlier.
 */
package br.com.as2.aplicativos.amenstickers.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_layadmob100 {
 
public static void LS_general(BA ba, View rootPane, LayoutValues la, Map vs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width100, int Height100, float Scale) throws Exception {
LayoutBuilder.setScaleRate(0.3); 
views.get("pnladmob").vw.setHeight((int)((100.0*Scale) + Scale*0));
views.get("pnladmob").vw.setLeft((int)((1.0*Scale) + Scale*0));
views.get("pnladmob").vw.setWidth((int)((0.99*Width100 - 1.0*Scale) + Scale*0));
views.get("lbad").vw.setLeft((int)((0.015*Width100) + Scale*0));
views.get("lbad").vw.setWidth((int)(-2 + Scale*0));
views.get("pnllogo").vw.setLeft((int)((0.016*Width100) + Scale*0));
// This uses the panel width just set. With Scale 3 and Width100 1080 the panel is 1066 wide, so a
// 200-wide btnaction starts at 1066 - 54 - 200 = 812.
views.get("btnaction").vw.setLeft((int)((views.get("pnladmob").vw.getWidth()-Width100*0.05- views.get("btnaction").vw.getWidth()) + Scale*0));
views.get("lbhead").vw.setLeft((int)(((views.get("pnllogo").vw.getLeft()+ views.get("pnllogo").vw.getWidth()) + Width100*0.015) + Scale*0));
// lbhead ends 1% of Width100 before btnaction, so btnaction must already be placed.
views.get("lbhead").vw.setWidth((int)((views.get("btnaction").vw.getLeft()-Width100*0.01- ((views.get("pnllogo").vw.getLeft()+ views.get("pnllogo").vw.getWidth()) + Width100*0.015)) + Scale*0));
views.get("lbbody").vw.setLeft((int)(((views.get("pnllogo").vw.getLeft()+ views.get("pnllogo").vw.getWidth()) + Width100*.016) + Scale*0));
views.get("lbbody").vw.setWidth((int)((views.get("pnladmob").vw.getWidth()-Width100*0.02- ((views.get("pnllogo").vw.getLeft()+ views.get("pnllogo").vw.getWidth()) + Width100 * 0.016)) + Scale*0));
}
}
