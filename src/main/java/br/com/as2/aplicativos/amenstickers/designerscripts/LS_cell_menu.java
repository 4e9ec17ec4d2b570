/*
 * Lays out a menu row fixed at 60 scaled units high, with a notification label centred vertically,
 * a switch placed slightly below centre, and a separator along the row's bottom edge.
 */
package br.com.as2.aplicativos.amenstickers.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_cell_menu { 

public static void LS_general(BA ba, View parent, LayoutValues layoutValues, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height, float scale) throws Exception{ 
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
views.get("pmenu").vw.setHeight(((int)(60d*scale)));
views.get("lbnotificacao").vw.setTop(((int)(views.get("pmenu").vw.getHeight()/(double)2-views.get("lbnotificacao").vw.getHeight()/2)));
// Dividing by 1.8 puts the switch's centre at about 56% of the row height, e.g. 33 of 60 at scale
// 1, instead of 30.
views.get("swnot").vw.setTop(((int)(views.get("pmenu").vw.getHeight()/(double)1.8d-views.get("swnot").vw.getHeight()/2)));
views.get("psepara").vw.setTop(((int)(views.get("pmenu").vw.getHeight()-views.get("psepara").vw.getHeight())));
views.get("psepara").vw.setLeft(((int)(0)));
views.get("psepara").vw.setWidth(((int)(views.get("pmenu").vw.getWidth()-0d)));
}
}
