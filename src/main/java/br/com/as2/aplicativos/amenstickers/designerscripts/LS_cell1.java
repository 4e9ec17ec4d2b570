/*
 * Arranges a sticker-pack cell: four sticker previews and a button centred at fixed fractions of
 * the sticker panel's width, a logo at the top left with type and info labels to its right, and
 * pack, new and premium labels chained leftward from the panel's right edge. The chained labels
 * read positions set just before them, so these lines must stay in this order.
 */
package br.com.as2.aplicativos.amenstickers.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_cell1 { 

public static void LS_general(BA ba, View parent, LayoutValues layoutValues, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height, float scale) throws Exception{ 
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
// Center each sticker preview on a fixed fraction of the panel width
views.get("ivstick1").vw.setLeft(((int)(views.get("pstickers").vw.getWidth()*0.12d-views.get("ivstick1").vw.getWidth()/2)));
views.get("ivstick2").vw.setLeft(((int)(views.get("pstickers").vw.getWidth()*0.33d-views.get("ivstick2").vw.getWidth()/2)));
views.get("ivstick3").vw.setLeft(((int)(views.get("pstickers").vw.getWidth()*0.54d-views.get("ivstick3").vw.getWidth()/2)));
views.get("ivstick4").vw.setLeft(((int)(views.get("pstickers").vw.getWidth()*0.75d-views.get("ivstick4").vw.getWidth()/2)));
// The button's centre sits at 92% of the panel width, after the previews at 12%, 33%, 54% and 75%.
views.get("btnstickers1").vw.setLeft(((int)(views.get("pstickers").vw.getWidth()*0.92d-views.get("btnstickers1").vw.getWidth()/2)));
views.get("ivlogo").vw.setLeft(((int)(0.02d*width)));
views.get("ivlogo").vw.setTop(((int)(0.02d*width)));
views.get("lbtipo").vw.setLeft(((int)(views.get("ivlogo").vw.getLeft()+views.get("ivlogo").vw.getWidth()+0.03d*width)));
views.get("lbtipo").vw.setWidth(((int)(0.9d*width-(views.get("ivlogo").vw.getLeft()+views.get("ivlogo").vw.getWidth()+0.03d*width))));
// Centres the type label vertically on the logo; both halves use double division here, unlike the
// integer halving used for the previews.
views.get("lbtipo").vw.setTop(((int)(views.get("ivlogo").vw.getTop()+views.get("ivlogo").vw.getHeight()/(double)2-views.get("lbtipo").vw.getHeight()/(double)2)));
views.get("lbinfo").vw.setLeft(((int)(views.get("ivlogo").vw.getLeft()+views.get("ivlogo").vw.getWidth()+0.04d*width)));
views.get("lbinfo").vw.setWidth(((int)(0.75d*width-(views.get("ivlogo").vw.getLeft()+views.get("ivlogo").vw.getWidth()+0.04d*width))));
views.get("lbpacote").vw.setLeft(((int)(views.get("pstickers").vw.getWidth()-0.016d*width-views.get("lbpacote").vw.getWidth())));
views.get("lbpacote").vw.setTop(((int)(0.016d*width)));
views.get("lbnovo").vw.setLeft(((int)(views.get("lbpacote").vw.getLeft()+views.get("lbpacote").vw.getWidth()-views.get("lbnovo").vw.getWidth())));
// The premium label ends 2% of screen width left of the new label, which is right-aligned with the
// pack label.
views.get("lbpremium").vw.setLeft(((int)(views.get("lbnovo").vw.getLeft()-0.02d*width-views.get("lbpremium").vw.getWidth())));
}
}
