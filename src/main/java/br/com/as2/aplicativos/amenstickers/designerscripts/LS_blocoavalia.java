/*
 * Lays out a rating panel spanning 1.5% to 98.5% of screen width, holding two text labels, a
 * separator and two side-by-side option labels whose left edges and widths are measured from the
 * panel's width once it is set.
 */
package br.com.as2.aplicativos.amenstickers.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_blocoavalia { 

public static void LS_general(BA ba, View parent, LayoutValues layoutValues, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height, float scale) throws Exception{ 
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
views.get("pnlavaliacao").vw.setLeft(((int)(0.015d*width)));
views.get("pnlavaliacao").vw.setWidth(((int)(0.985d*width-0.015d*width)));
views.get("lbgostou").vw.setLeft(((int)(0.03d*width)));
views.get("lbgostou").vw.setWidth(((int)(views.get("pnlavaliacao").vw.getWidth()-0.02d*width-0.03d*width)));
views.get("lbinfoavaliar").vw.setLeft(((int)(0.03d*width)));
views.get("lbinfoavaliar").vw.setWidth(((int)(views.get("pnlavaliacao").vw.getWidth()-0.02d*width-0.03d*width)));
views.get("psepara8").vw.setLeft(((int)(0.02d*width)));
views.get("psepara8").vw.setWidth(((int)(views.get("pnlavaliacao").vw.getWidth()-0.02d*width-0.02d*width)));
views.get("lbnaoavaliar").vw.setLeft(((int)(0.02d*width)));
views.get("lbnaoavaliar").vw.setWidth(((int)(views.get("pnlavaliacao").vw.getWidth()/(double)2-0.08d*width-0.02d*width)));
// With a screen width of 1000 the panel is 970 wide, so this label starts at 485 - 70 = 415 and
// ends at 970 - 20 = 950, a width of 535, while the other option ends at 405.
views.get("lbavaliar").vw.setLeft(((int)(views.get("pnlavaliacao").vw.getWidth()/(double)2-0.07d*width)));
views.get("lbavaliar").vw.setWidth(((int)(views.get("pnlavaliacao").vw.getWidth()-0.02d*width-(views.get("pnlavaliacao").vw.getWidth()/(double)2-0.07d*width))));
}
}
