/*
 * Lays out padmob250 at 250*Scale tall, spanning 0.5% to 99.5% of Width100. lbad and pnllogo sit
 * at the top left, with lbhead and lbbody beside pnllogo. pnlimage is centred, lbprice and lbstars
 * are aligned with pnllogo's left inset, and btnaction occupies the right half near the bottom.
 * btnaction and pnlimage read the panel size set first.
 */
package br.com.as2.aplicativos.amenstickers.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_layadmob250 {
 
public static void LS_general(BA ba, View rootPane, LayoutValues la, Map vs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width100, int Height100, float Scale) throws Exception {
LayoutBuilder.setScaleRate(0.3); 
views.get("padmob250").vw.setHeight((int)((250.0*Scale) + Scale*0));
views.get("padmob250").vw.setLeft((int)((0.005*Width100) + Scale*0));
// This leaves equal 0.5% margins, so Width100 1080 gives 1074.6 - 5.4 = 1069.2, cast to 1069.
views.get("padmob250").vw.setWidth((int)((0.995*Width100 - 0.005*Width100) + Scale*0));
views.get("lbad").vw.setTop((int)((3.0*Scale) + Scale*0));
views.get("lbad").vw.setLeft((int)((4.0*Scale) + Scale*0));
views.get("lbad").vw.setWidth((int)(-2 + Scale*0));
views.get("pnllogo").vw.setLeft((int)((0.013000000000000001*Width100) + Scale*0));
views.get("btnaction").vw.setLeft((int)((0.52*Width100) + Scale*0));
// The button spans from 52% of Width100 to 1.4% short of the panel's right side. For a 1069-wide
// panel that is 1069 - 15.12 - 561.6 = 492.28, cast to 492.
views.get("btnaction").vw.setWidth((int)((views.get("padmob250").vw.getWidth()-0.013999999999999999*Width100 -0.52*Width100) + Scale*0));
// The bottom sits 6*Scale above the panel's bottom, using the height set at the top of the method.
views.get("btnaction").vw.setTop((int)((views.get("padmob250").vw.getHeight()-6.0*Scale- views.get("btnaction").vw.getHeight()) + Scale*0));
views.get("lbhead").vw.setLeft((int)(((views.get("pnllogo").vw.getLeft()+ views.get("pnllogo").vw.getWidth()) + Width100*.015) + Scale*0));
views.get("lbhead").vw.setWidth((int)((views.get("padmob250").vw.getWidth()-15.0*Scale- ((views.get("pnllogo").vw.getLeft()+ views.get("pnllogo").vw.getWidth()) + Width100 * 0.015)) + Scale*0));
views.get("lbbody").vw.setLeft((int)(((views.get("pnllogo").vw.getLeft()+ views.get("pnllogo").vw.getWidth()) + Width100*.015) + Scale*0));
views.get("lbbody").vw.setWidth((int)((views.get("padmob250").vw.getWidth()-6.0*Scale- ((views.get("pnllogo").vw.getLeft()+ views.get("pnllogo").vw.getWidth()) + Width100 * 0.015)) + Scale*0));
views.get("pnlimage").vw.setLeft((int)((0.14*Width100) + Scale*0));
// pnlimage is centred with 14% margins counted against the panel's width. For 1069 that gives 1069
// - 151.2 - 151.2 = 766.6, cast to 766.
views.get("pnlimage").vw.setWidth((int)((views.get("padmob250").vw.getWidth() - 0.14*Width100 - 0.14*Width100) + Scale*0));
// lbprice and lbstars use the same 1.3% left inset as pnllogo, so all three line up.
views.get("lbprice").vw.setLeft((int)((Width100*0.013000000000000001) + Scale*0));
views.get("lbstars").vw.setLeft((int)((Width100*0.013000000000000001) + Scale*0));
}
}
