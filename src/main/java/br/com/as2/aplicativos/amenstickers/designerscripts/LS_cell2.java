/*
 * Lays out an ad cell with three sticker images centred at 18%, 50% and 82% of the sticker panel's
 * width, a logo with two labels to its right, and a caption under each sticker. Captions take
 * their top, left and width from their sticker after the stickers are placed, so the sticker lines
 * must run first.
 */
package br.com.as2.aplicativos.amenstickers.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_cell2 { 

public static void LS_general(BA ba, View parent, LayoutValues layoutValues, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height, float scale) throws Exception{ 
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
views.get("ivstickad2").vw.setLeft(((int)(views.get("pstickerad").vw.getWidth()/(double)2-views.get("ivstickad2").vw.getWidth()/2)));
views.get("ivstickad1").vw.setLeft(((int)(views.get("pstickerad").vw.getWidth()*0.18d-views.get("ivstickad1").vw.getWidth()/2)));
views.get("ivstickad3").vw.setLeft(((int)(views.get("pstickerad").vw.getWidth()*0.82d-views.get("ivstickad3").vw.getWidth()/2)));
views.get("ivlogoad").vw.setLeft(((int)(0.025d*width)));
// Both labels start 2.5% of screen width right of the logo and end at 90% of screen width, so they
// share one left edge and width.
views.get("lbtipo").vw.setLeft(((int)(views.get("ivlogoad").vw.getLeft()+views.get("ivlogoad").vw.getWidth()+0.025d*width)));
views.get("lbtipo").vw.setWidth(((int)(0.9d*width-(views.get("ivlogoad").vw.getLeft()+views.get("ivlogoad").vw.getWidth()+0.025d*width))));
views.get("lbinfoinstall").vw.setLeft(((int)(views.get("ivlogoad").vw.getLeft()+views.get("ivlogoad").vw.getWidth()+0.025d*width)));
views.get("lbinfoinstall").vw.setWidth(((int)(0.9d*width-(views.get("ivlogoad").vw.getLeft()+views.get("ivlogoad").vw.getWidth()+0.025d*width))));
// Captions sit directly below their sticker, widened by a margin on each side
views.get("lbad1").vw.setTop(((int)(views.get("ivstickad1").vw.getTop()+views.get("ivstickad1").vw.getHeight())));
views.get("lbad2").vw.setTop(((int)(views.get("ivstickad2").vw.getTop()+views.get("ivstickad2").vw.getHeight())));
views.get("lbad3").vw.setTop(((int)(views.get("ivstickad3").vw.getTop()+views.get("ivstickad3").vw.getHeight())));
views.get("lbad1").vw.setLeft(((int)(views.get("ivstickad1").vw.getLeft()-0.05d*width)));
// The width is the sticker's width plus 5% of screen width on each side; e.g. a 200-wide sticker
// on a 1000-wide screen gives a 300-wide caption starting 50 left of the sticker.
views.get("lbad1").vw.setWidth(((int)(views.get("ivstickad1").vw.getLeft()+views.get("ivstickad1").vw.getWidth()+0.05d*width-(views.get("ivstickad1").vw.getLeft()-0.05d*width))));
views.get("lbad2").vw.setLeft(((int)(views.get("ivstickad2").vw.getLeft()-0.05d*width)));
views.get("lbad2").vw.setWidth(((int)(views.get("ivstickad2").vw.getLeft()+views.get("ivstickad2").vw.getWidth()+0.05d*width-(views.get("ivstickad2").vw.getLeft()-0.05d*width))));
views.get("lbad3").vw.setLeft(((int)(views.get("ivstickad3").vw.getLeft()-0.05d*width)));
views.get("lbad3").vw.setWidth(((int)(views.get("ivstickad3").vw.getLeft()+views.get("ivstickad3").vw.getWidth()+0.05d*width-(views.get("ivstickad3").vw.getLeft()-0.05d*width))));
}
}
