/*
 * Sizes a banner strip to the screen width less one scaled unit on each side, then fits a square
 * image inside it, inset by 1% of screen height top and bottom.
 */
package br.com.as2.aplicativos.amenstickers.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_bloco19 { 

public static void LS_general(BA ba, View parent, LayoutValues layoutValues, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height, float scale) throws Exception{ 
LayoutBuilder.setScaleRate(0.300);
// Every view is rescaled before the explicit sizes below, so later reads of widths and heights see
// scaled values.
LayoutBuilder.scaleAll(views);
views.get("pbanner140").vw.setHeight(((int)(142d*scale)));
views.get("pbanner140").vw.setLeft(((int)(1d*scale)));
views.get("pbanner140").vw.setWidth(((int)(1d*width-1d*scale-1d*scale)));
views.get("ivbanner2").vw.setTop(((int)(views.get("pbanner140").vw.getTop()+0.01d*height)));
// The height is the strip's height less 2% of screen height; e.g. scale 2 and height 1920 give 284
// - 38.4 = 245.6, truncated to 245.
views.get("ivbanner2").vw.setHeight(((int)((views.get("pbanner140").vw.getTop()+views.get("pbanner140").vw.getHeight()-0.01d*height)-(views.get("pbanner140").vw.getTop()+0.01d*height))));
views.get("ivbanner2").vw.setWidth(((int)(views.get("ivbanner2").vw.getHeight())));
// Center the square image horizontally (half width uses integer division)
views.get("ivbanner2").vw.setLeft(((int)(50d*width/100d-views.get("ivbanner2").vw.getWidth()/2)));
}
}
