/*
 * Lays out the sticker screen. A banner is pinned to the bottom, the sticker area fills the space
 * above it, and the info and content panels stack under the top bar. A share panel holds a square
 * card and a row of six share buttons. Many values come from views set earlier in this method, so
 * statement order matters: pbanner2 must be placed before pnlbacksticker and pcompartilha, and
 * pnlbtncomp before pcartao and the buttons.
 */
package br.com.as2.aplicativos.amenstickers.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_laysticker1 {

public static void LS_general(BA ba, View parent, LayoutValues lv, Map props,
        Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception {
String _bwf;
LayoutBuilder.setScaleRate(0.3)
;
// scaling runs first, so the lines below replace the scaled values only for the views and sides
// they set; pnlab's top and height keep their scaled values and are read later.
LayoutBuilder.scaleAll(_views);
// smaller screens get a shorter banner
if (LayoutBuilder.getScreenSize()<6.9) { 
_bwf = BA.NumberToString(52.0*_scale);
}else {
_bwf = BA.NumberToString(92.0*_scale);
};
// _bwf holds the banner height as text and is parsed back to pixels; at scale 2 that is 104 px
// below 6.9 and 184 px otherwise.
_views.get("pbanner2").vw.setHeight((int)(Double.parseDouble(_bwf)));
_views.get("pbanner2").vw.setLeft((int)(0));
_views.get("pbanner2").vw.setWidth((int)((_width*1.00)-0));
_views.get("pbanner2").vw.setTop((int)((_height*1.00)-_views.get("pbanner2").vw.getHeight()));
_views.get("pnlbacksticker").vw.setLeft((int)(0));
_views.get("pnlbacksticker").vw.setWidth((int)((_width*1.00)-0));
_views.get("pnlbacksticker").vw.setTop((int)(0));
// the sticker backdrop runs from the top of the screen down to the banner's top edge.
_views.get("pnlbacksticker").vw.setHeight((int)(_views.get("pbanner2").vw.getTop()-0));
_views.get("pnlab").vw.setWidth((int)((_width*1.00)-0));
_views.get("pcontent").vw.setWidth((int)((_width*1.00)-0));
_views.get("pinfo").vw.setWidth((int)((_width*1.00)-0));
_views.get("pnlrodape").vw.setWidth((int)((_width*1.00)-0));
_views.get("pinfo").vw.setTop((int)(_views.get("pnlab").vw.getTop()+_views.get("pnlab").vw.getHeight()));
_views.get("pnlbtnwhats").vw.setLeft((int)(0));
_views.get("pnlbtnwhats").vw.setWidth((int)((_width*1.00)-0));
// pnlbacksticker starts at 0, so placing pnlbtnwhats at its height puts that panel's bottom on the
// banner's top.
_views.get("pnlbtnwhats").vw.setTop((int)(_views.get("pnlbacksticker").vw.getHeight()-_views.get("pnlbtnwhats").vw.getHeight()));
_views.get("pb1").vw.setLeft((int)(0));
_views.get("pb1").vw.setWidth((int)((_width*1.00)-0));
_views.get("btnwhatsstk").vw.setLeft((int)((_width*0.03)));
_views.get("btnwhatsstk").vw.setWidth((int)((_width*0.97)-(_width*0.03)));
// pnlrodape ends one scaled unit above the banner.
_views.get("pnlrodape").vw.setTop((int)((_views.get("pbanner2").vw.getTop()-(1.00*_scale))-_views.get("pnlrodape").vw.getHeight()));
_views.get("pcontent").vw.setTop((int)(_views.get("pinfo").vw.getTop()+_views.get("pinfo").vw.getHeight()));
// pcontent fills the gap from pinfo's bottom to pnlbtnwhats's top; with pinfo ending at 300 and
// pnlbtnwhats at 1500, it is 1200 px tall.
_views.get("pcontent").vw.setHeight((int)(_views.get("pnlbtnwhats").vw.getTop()-(_views.get("pinfo").vw.getTop()+_views.get("pinfo").vw.getHeight())));
_views.get("lbclique").vw.setLeft((int)(0));
_views.get("lbclique").vw.setWidth((int)((_views.get("pinfo").vw.getWidth()*1.00)-0));
_views.get("pcompartilha").vw.setTop((int)(0));
_views.get("pcompartilha").vw.setHeight((int)(_views.get("pbanner2").vw.getTop()-0));
_views.get("pcompartilha").vw.setWidth((int)((_width*1.00)-0));
// pnlbotoes2 is 99% of the width and 1% of the height shorter than pcompartilha, then centred
// inside it; with pcompartilha 1736 px tall on a 1920 px screen it is 1716 px tall at top
// 868-858=10.
_views.get("pnlbotoes2").vw.setWidth((int)((_width*0.99)));
_views.get("pnlbotoes2").vw.setHeight((int)((_views.get("pcompartilha").vw.getHeight()-(_height*0.01))));
_views.get("pnlbotoes2").vw.setTop((int)((_views.get("pcompartilha").vw.getHeight()/(double)2)-(_views.get("pnlbotoes2").vw.getHeight()/2)));
_views.get("pnlbotoes2").vw.setLeft((int)((_views.get("pcompartilha").vw.getWidth()/(double)2)-(_views.get("pnlbotoes2").vw.getWidth()/2)));
_views.get("lbcompartilha2").vw.setLeft((int)((_width*0.01)));
_views.get("lbcompartilha2").vw.setWidth((int)((_views.get("pnlbotoes2").vw.getWidth()-(_width*0.01))-(_width*0.01)));
// lbcompartilha2's bottom sits 2% of the height above pnlbotoes2's bottom, and pnlbtncomp is then
// stacked just above it with a half-percent gap.
_views.get("lbcompartilha2").vw.setTop((int)((_views.get("pnlbotoes2").vw.getHeight()-(_height*0.02))-_views.get("lbcompartilha2").vw.getHeight()));
_views.get("pnlbtncomp").vw.setLeft((int)(0));
_views.get("pnlbtncomp").vw.setWidth((int)((_views.get("pnlbotoes2").vw.getWidth()*1.00)-0));
_views.get("pnlbtncomp").vw.setTop((int)((_views.get("lbcompartilha2").vw.getTop()-(0.005*_height))-_views.get("pnlbtncomp").vw.getHeight()));
_views.get("pcartao").vw.setLeft((int)((_width*0.04)));
// pcartao is square, its side the panel width less a 4% margin on each side.
_views.get("pcartao").vw.setWidth((int)((_views.get("pnlbotoes2").vw.getWidth()-(_width*0.04))-(_width*0.04)));
_views.get("pcartao").vw.setHeight((int)(_views.get("pcartao").vw.getWidth()));
// centre the card between the top margin and the share buttons
_views.get("pcartao").vw.setTop((int)((((_views.get("pnlbtncomp").vw.getTop()-(2.0*_scale))/(double)2)+(2.0*_scale))-(_views.get("pcartao").vw.getHeight()/2)));
_views.get("btnfechar2").vw.setTop((int)(0.01*_height));
// the close button's top offset is reused as its right margin, so it sits 1% of the height in from
// both the top and right edges of pnlbotoes2.
_views.get("btnfechar2").vw.setLeft((int)((_views.get("pnlbotoes2").vw.getWidth()-(_views.get("btnfechar2").vw.getTop()))-_views.get("btnfechar2").vw.getWidth()));
_views.get("ivcartao").vw.setTop((int)(0.02*_height));
// ivcartao is inset 2% of the height from the card's top and bottom.
_views.get("ivcartao").vw.setHeight((int)((_views.get("pcartao").vw.getHeight()-(_height*0.02))-(_height*0.02)));
// the card image is kept square
_views.get("ivcartao").vw.setWidth((int)(_views.get("ivcartao").vw.getHeight()));
_views.get("ivcartao").vw.setLeft((int)((_views.get("pcartao").vw.getWidth()/(double)2)-(_views.get("ivcartao").vw.getWidth()/2)));
// the six buttons are centred on fixed fractions of pnlbtncomp's width in mirror pairs around 0.5;
// with a 1000 px panel and 100 px buttons the first starts at 90-50=40.
_views.get("btnwhats").vw.setLeft((int)((_views.get("pnlbtncomp").vw.getWidth()*0.09)-(_views.get("btnwhats").vw.getWidth()/2)));
_views.get("btninsta").vw.setLeft((int)((_views.get("pnlbtncomp").vw.getWidth()*0.25)-(_views.get("btninsta").vw.getWidth()/2)));
_views.get("btntelegram").vw.setLeft((int)((_views.get("pnlbtncomp").vw.getWidth()*0.415)-(_views.get("btntelegram").vw.getWidth()/2)));
_views.get("btnface").vw.setLeft((int)((_views.get("pnlbtncomp").vw.getWidth()*0.585)-(_views.get("btnface").vw.getWidth()/2)));
_views.get("btntwitter").vw.setLeft((int)((_views.get("pnlbtncomp").vw.getWidth()*0.75)-(_views.get("btntwitter").vw.getWidth()/2)));
_views.get("btnshare2").vw.setLeft((int)((_views.get("pnlbtncomp").vw.getWidth()*0.91)-(_views.get("btnshare2").vw.getWidth()/2)));
// pnlsticker1 starts 2 scaled units right of btntelegram's centre and 1 unit below its top, so it
// overlaps that button.
_views.get("pnlsticker1").vw.setLeft((int)((_views.get("btntelegram").vw.getLeft()+(_views.get("btntelegram").vw.getWidth()/(double)2))+(2.0*_scale)));
_views.get("pnlsticker1").vw.setTop((int)((_views.get("btntelegram").vw.getTop()+(1.00*_scale))));
// lbsite is centred horizontally and bottom-aligned inside pcartao.
_views.get("lbsite").vw.setLeft((int)((_views.get("pcartao").vw.getWidth()/(double)2)-(_views.get("lbsite").vw.getWidth()/2)));
_views.get("lbsite").vw.setTop((int)((_views.get("pcartao").vw.getHeight())-(_views.get("lbsite").vw.getHeight())));
// iv1 to iv6 are centred at 25% to 75% of pinfo's width in 10% steps.
_views.get("iv1").vw.setLeft((int)((_views.get("pinfo").vw.getWidth()*0.25)-(_views.get("iv1").vw.getWidth()/2)));
_views.get("iv2").vw.setLeft((int)((_views.get("pinfo").vw.getWidth()*0.35)-(_views.get("iv2").vw.getWidth()/2)));
_views.get("iv3").vw.setLeft((int)((_views.get("pinfo").vw.getWidth()*0.45)-(_views.get("iv3").vw.getWidth()/2)));
_views.get("iv4").vw.setLeft((int)((_views.get("pinfo").vw.getWidth()*0.55)-(_views.get("iv4").vw.getWidth()/2)));
_views.get("iv5").vw.setLeft((int)((_views.get("pinfo").vw.getWidth()*0.65)-(_views.get("iv5").vw.getWidth()/2)));
_views.get("iv6").vw.setLeft((int)((_views.get("pinfo").vw.getWidth()*0.75)-(_views.get("iv6").vw.getWidth()/2)));
}
}
