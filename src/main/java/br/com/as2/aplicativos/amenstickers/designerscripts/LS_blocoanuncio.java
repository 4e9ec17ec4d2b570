/*
 * Positions an ad row: a full-width panel, a text image inset 1.5% of screen width on each side
 * and centred vertically, then a finger label, icon and text label placed left to right from that
 * image's left edge. Each position reads values set by earlier lines, so the order of the
 * statements matters.
 */
package br.com.as2.aplicativos.amenstickers.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_blocoanuncio { 

public static void LS_general(BA ba, View parent, LayoutValues layoutValues, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height, float scale) throws Exception{ 
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
views.get("panuncio").vw.setLeft(((int)(0d)));
views.get("panuncio").vw.setWidth(((int)(1d*width-0d)));
views.get("ivtxtanuncio").vw.setLeft(((int)(0.015d*width)));
views.get("ivtxtanuncio").vw.setWidth(((int)(views.get("panuncio").vw.getWidth()-0.015d*width-0.015d*width)));
// The panel height is halved as a double but the image height by integer division, so an odd image
// height loses its half before centring.
views.get("ivtxtanuncio").vw.setTop(((int)(views.get("panuncio").vw.getHeight()/(double)2-views.get("ivtxtanuncio").vw.getHeight()/2)));
views.get("lbfinger").vw.setLeft(((int)(views.get("ivtxtanuncio").vw.getLeft()+0.01d*width)));
views.get("iviconanuncio").vw.setLeft(((int)(views.get("ivtxtanuncio").vw.getLeft()+0.025d*width)));
views.get("lbtxtanuncio").vw.setLeft(((int)(views.get("iviconanuncio").vw.getLeft()+views.get("iviconanuncio").vw.getWidth()+0.04d*width)));
views.get("lbtxtanuncio").vw.setWidth(((int)(0.97d*width-(views.get("iviconanuncio").vw.getLeft()+views.get("iviconanuncio").vw.getWidth()+0.04d*width))));
views.get("lbtxtanuncio").vw.setTop(((int)(views.get("panuncio").vw.getHeight()/(double)2-views.get("lbtxtanuncio").vw.getHeight()/2)));
// The icon copies the label's top, which must already be centred by the line above.
views.get("iviconanuncio").vw.setTop(((int)(views.get("lbtxtanuncio").vw.getTop())));
}
}
