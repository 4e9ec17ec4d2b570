/*
 * Lays out a premium cell: a full-width separator, a logo 3% of screen width from the left, and a
 * type label starting 3% of screen width past the logo.
 */
package br.com.as2.aplicativos.amenstickers.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_cell_premium2 { 

public static void LS_general(BA ba, View parent, LayoutValues layoutValues, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height, float scale) throws Exception{ 
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
views.get("psepara").vw.setLeft(((int)(0)));
views.get("psepara").vw.setWidth(((int)(1d*width-0d)));
views.get("ivlogoad").vw.setLeft(((int)(0.03d*width)));
views.get("lbtipo").vw.setLeft(((int)(views.get("ivlogoad").vw.getLeft()+views.get("ivlogoad").vw.getWidth()+0.03d*width)));
// The label ends 1% of screen width short of the sticker panel's width and reads the logo's
// position set just above.
views.get("lbtipo").vw.setWidth(((int)(views.get("pstickerpremium").vw.getWidth()-0.01d*width-(views.get("ivlogoad").vw.getLeft()+views.get("ivlogoad").vw.getWidth()+0.03d*width))));
}
}
