/*
 * Lays out the splash screen from the screen's width and height. It centres a square image and a
 * larger square background, puts a progress bar along the bottom and places a button above that
 * bar. Each view is sized before it is placed, because its left and top are worked out from the
 * width and height just set.
 */
package br.com.as2.aplicativos.amenstickers.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_laysplash {

public static void LS_general(BA ba, View parent, LayoutValues lv, Map props,
        Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception {
LayoutBuilder.setScaleRate(0.3)
;
// the image is a square whose side is 90% of the screen width, so on a 1080x1920 screen it is 972
// px, with left 540-486=54 and top 960-486=474.
_views.get("imgsplash").vw.setHeight((int)(_width*0.9));
_views.get("imgsplash").vw.setWidth((int)(_views.get("imgsplash").vw.getHeight()));
_views.get("imgsplash").vw.setLeft((int)((_width*0.5)-(_views.get("imgsplash").vw.getWidth()/2)));
_views.get("imgsplash").vw.setTop((int)((_height*0.5)-(_views.get("imgsplash").vw.getHeight()/2)));
// the background side is 1.1 times the height, so on a 1920 px tall, 1080 px wide screen it is
// 2112 px square, with left 540-1056=-516 and top 960-1056=-96, reaching past every edge.
_views.get("background").vw.setWidth((int)(_height*1.1));
_views.get("background").vw.setHeight((int)(_views.get("background").vw.getWidth()));
_views.get("background").vw.setLeft((int)((_width*0.5)-(_views.get("background").vw.getWidth()/2)));
_views.get("background").vw.setTop((int)((_height*0.5)-(_views.get("background").vw.getHeight()/2)));
_views.get("anotherprogressbar1").vw.setLeft((int)(0.05*_width));
_views.get("anotherprogressbar1").vw.setWidth((int)((_width*0.95)-(0.05*_width)));
_views.get("anotherprogressbar1").vw.setHeight((int)(18.0*_scale));
// the bar's bottom sits at 97% of the height; at scale 2 the bar is 36 px tall, so on a 1920 px
// screen its top is 1862-36=1826.
_views.get("anotherprogressbar1").vw.setTop((int)((_height*0.97)-_views.get("anotherprogressbar1").vw.getHeight()));
_views.get("btncontinuar").vw.setLeft((int)(0.07*_width));
_views.get("btncontinuar").vw.setWidth((int)((_width*0.93)-(0.07*_width)));
// this must follow the bar's placement, since the button's bottom sits 10% of the height above the
// bar's top, using the height the button already has.
_views.get("btncontinuar").vw.setTop((int)((_views.get("anotherprogressbar1").vw.getTop()-(_height*0.1))-_views.get("btncontinuar").vw.getHeight()));
}
}
