/*
 * Sizes pnladmob at 140*Scale tall, with 1*Scale margins on each side. btnaction is stretched
 * across most of the panel and anchored 6*Scale above its bottom. lbhead and lbbody are fitted to
 * the right of pnllogo. lbbody's right edge is tied to btnaction's right edge, so btnaction is
 * placed first.
 */
package br.com.as2.aplicativos.amenstickers.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_layadmob140 {
 
public static void LS_general(BA ba, View rootPane, LayoutValues la, Map vs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width100, int Height100, float Scale) throws Exception {
LayoutBuilder.setScaleRate(0.3); 
views.get("pnladmob").vw.setLeft((int)((1.0*Scale) + Scale*0));
views.get("pnladmob").vw.setWidth((int)((1*Width100 - 1.0*Scale - 1.0*Scale) + Scale*0));
views.get("pnladmob").vw.setHeight((int)((140.0*Scale) + Scale*0));
views.get("lbad").vw.setTop((int)((3.0*Scale) + Scale*0));
views.get("lbad").vw.setLeft((int)((3.0*Scale) + Scale*0));
views.get("lbad").vw.setWidth((int)(-2 + Scale*0));
views.get("pnllogo").vw.setLeft((int)((0.015*Width100) + Scale*0));
views.get("btnaction").vw.setLeft((int)((0.02*Width100) + Scale*0));
// The button spans from 2% of Width100 to 1.5% short of the panel's right side. With Width100 1080
// and a panel width of 1074, width = 1074 - 16.2 - 21.6 = 1036.
views.get("btnaction").vw.setWidth((int)((views.get("pnladmob").vw.getWidth()-0.015*Width100 -0.02*Width100) + Scale*0));
// With Scale 3 the panel is 420 high, so a 120-high button gets top = 420 - 18 - 120 = 282.
views.get("btnaction").vw.setTop((int)((views.get("pnladmob").vw.getHeight()-6.0*Scale- views.get("btnaction").vw.getHeight()) + Scale*0));
views.get("lbhead").vw.setLeft((int)(((views.get("pnllogo").vw.getLeft()+ views.get("pnllogo").vw.getWidth()) + Width100*.016) + Scale*0));
// lbhead stops 20*Scale before the panel's right side and is not limited by btnaction.
views.get("lbhead").vw.setWidth((int)((views.get("pnladmob").vw.getWidth()-20.0*Scale- ((views.get("pnllogo").vw.getLeft()+ views.get("pnllogo").vw.getWidth()) + Width100 * 0.016)) + Scale*0));
views.get("lbbody").vw.setLeft((int)(((views.get("pnllogo").vw.getLeft()+ views.get("pnllogo").vw.getWidth()) + Width100*.016) + Scale*0));
views.get("lbbody").vw.setWidth((int)(((views.get("btnaction").vw.getLeft()+ views.get("btnaction").vw.getWidth()) - ((views.get("pnllogo").vw.getLeft()+ views.get("pnllogo").vw.getWidth()) + Width100 * 0.016)) + Scale*0));
 }
}
