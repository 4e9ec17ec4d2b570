package br.com.as2.aplicativos.amenstickers;

import android.graphics.Bitmap;
import android.text.Layout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public anywheresoftware.b4a.keywords.Common __c = null;
public String _txt_info = "";
public br.com.as2.aplicativos.amenstickers.starter _appstarter = null;
public br.com.as2.aplicativos.amenstickers.funcoes _funcoes = null;
public br.com.as2.aplicativos.amenstickers.lg _strings = null;

public static class ResumableSub_lbNaoAvaliar_Click extends BA.ResumableSub {
public ResumableSub_lbNaoAvaliar_Click(br.com.as2.aplicativos.amenstickers.b4xmainpage parent) {
this.parent = parent;
}
br.com.as2.aplicativos.amenstickers.b4xmainpage parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _actionmsg = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
(_cs = new CSBuilder()).Initialize();
_cs.Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER")).Image(Common.LoadBitmap(File.getDirAssets(), "sad-face-emoji-7184_128.png").getObject(), Common.DipToCurrent(80), Common.DipToCurrent(80), true).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence("Que pena n\u00e3o podermos contar com sua avalia\u00e7\u00e3o, pois ela \u00e9 muito importante para n\u00f3s.")).PopAll();
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Avaliar o Figurinhas de Am\u00e9m"), "Mudei de ideia !", "N\u00e3o avaliar", "Depois", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
// Suspends the coroutine until the dialog closes; state 9 runs first on resume to read the pressed
// button from result[0] before branching in state 1.
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 9;
return;

case 1:
//select on the pressed button
this.state = 8;
// Maps the response to 0, 1 or 2 in argument order; any other value matches no case and leaves
// state 8, so the sub ends without storing anything.
switch (BA.switchObjectToInt(_actionmsg, DialogResponse.POSITIVE, DialogResponse.CANCEL, DialogResponse.NEGATIVE)) {
case 0:
this.state = 3;
break;
// CANCEL is the "Não avaliar" button, since Msgbox2Async takes positive, cancel, negative in that
// order.
case 1:
this.state = 5;
break;
case 2:
this.state = 7;
break;
}
break;

case 3:
this.state = 8;
starter._kvs.PutValue("avisorank", 0);
starter._analytics.SendEvent("avaliar_sim", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
funcoes._openrating(ba);
break;

case 5:
this.state = 8;
starter._kvs.PutValue("avisorank", 0);
starter._analytics.SendEvent("avaliar_nao", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
break;

case 7:
this.state = 8;
// Only "Depois" stores 1 in avisorank; both other answers store 0.
starter._kvs.PutValue("avisorank", 1);
starter._analytics.SendEvent("avaliar_depois", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
break;

case 8:
this.state = -1;
break;

case 9:
this.state = 1;
_actionmsg = (Integer) result[0];
break;
}
    }
}
}

/**
 * Shows version, device and date/time format info and offers to send it by e-mail.
 */
public static class ResumableSub_InfoTecnica extends BA.ResumableSub {
public ResumableSub_InfoTecnica(br.com.as2.aplicativos.amenstickers.b4xmainpage parent) {
this.parent = parent;
}
br.com.as2.aplicativos.amenstickers.b4xmainpage parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Kept in a field of the page so the e-mail step can reuse the same text after the dialog closes.
parent._txt_info = "Vers\u00e3o: " + B4AApplication.getVersionName() + "\nC\u00f3digo da Vers\u00e3o: " + BA.NumberToString(B4AApplication.getVersionCode())
        + "\nDispositivo: \n" + funcoes._deviceinfo(ba) + "\nFormato Data/Hora: \n" + DateTime.getDateFormat() + " - "
        + DateTime.getTimeFormat();
// The empty cancel label leaves only "Enviar e-mail" and "Cancelar" as buttons.
Common.Msgbox2Async(BA.ObjectToCharSequence(parent._txt_info), BA.ObjectToCharSequence("Informa\u00e7\u00f5es T\u00e9cnicas"), "Enviar e-mail", "", "Cancelar", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;

case 1:
//if
this.state = 4;
// Any response other than POSITIVE, including dismissing the dialog, skips the e-mail.
if (_result == DialogResponse.POSITIVE) {
this.state = 3;
}
break;

case 3:
this.state = 4;
parent._email_info();
break;

case 4:
this.state = -1;
break;

case 5:
this.state = 1;
_result = (Integer) result[0];
break;
}
    }
}
}

/**
 * Explains notifications with an image, asks to enable them and requests permission only when
 * accepted.
 */
public static class ResumableSub_InfoNotifica extends BA.ResumableSub {
public ResumableSub_InfoNotifica(br.com.as2.aplicativos.amenstickers.b4xmainpage parent) {
this.parent = parent;
}
br.com.as2.aplicativos.amenstickers.b4xmainpage parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _xbmtest = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_xbmtest = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_xbmtest = Common.LoadBitmap(File.getDirAssets(),"notifica_600.png");
_cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER")).Bold().Size(19);
// Pops the Size and Bold styles opened above, so only the first text is bold at size 19.
_cs.Append(BA.ObjectToCharSequence(lg._m.Get("info.notifica1"))).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence(lg._m.Get("info.notifica2"))).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Bold().Append(BA.ObjectToCharSequence(lg._m.Get("info.notifica3"))).Pop();
_cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Image(_xbmtest.getObject(),Common.DipToCurrent(220),Common.DipToCurrent(220),false);
_cs.PopAll();
starter._analytics.SendEvent("Notifica_Show",Common.createMap(new Object[]{"app","app_txtamor"}));
// Cleared before the dialog opens, so the notice is marked as shown whatever the user answers.
starter._kvs.PutValue("avisonotifica",false);
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(""),BA.ObjectToString(lg._m.Get("ativar")),"",BA.ObjectToString(lg._m.Get("cancelar")),(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),ba,true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 10;
return;

case 1:
//if
this.state = 4;
// Any response other than POSITIVE counts as declined.
if (_result != DialogResponse.POSITIVE) {
this.state = 3;
}
break;

case 3:
//declined: explain and stop
this.state = 4;
starter._analytics.SendEvent("Notifica_Cancel",Common.createMap(new Object[]{"app","app_txtamor"}));
(_cs = new CSBuilder()).Initialize().Append(BA.ObjectToCharSequence(lg._m.Get("info.notifica4"))).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.Append(BA.ObjectToCharSequence(lg._m.Get("info.notifica5"))).PopAll();
Common.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(lg._m.Get("info.notifica6")),ba);
// Returns with state still 4 and no WaitFor pending, so nothing resumes this sub and the
// permission request in state 6 does not run.
return;

case 4:
//try
this.state = 9;
// catchState 8 routes exceptions thrown in state 6 to the catch step through the handler at the
// bottom.
this.catchState = 8;
this.state = 6;
break;

case 6:
this.state = 9;
this.catchState = 8;
parent._requestpermissions();
starter._analytics.SendEvent("Notifica_Permissao",Common.createMap(new Object[]{"app","app_txtamor"}));
break;

case 8:
//catch
this.state = 9;
this.catchState = 0;
// Only logs the failure; the sub then ends normally through state 9.
Common.LogImpl("34063271",BA.ObjectToString(Common.LastException(ba)),0);
break;

case 9:
this.state = -1;
this.catchState = 0;
break;

case 10:
this.state = 1;
_result = (Integer) result[0];
break;
}
}
       catch (Exception e) {
			// catchState 0 means no try block is active, so the exception propagates to the
			// caller.
			if (this.catchState == 0) {
				throw e;
			}
			// Jumps to the catch step and records the exception so Common.LastException can read
			// it there.
			this.state = this.catchState;
			ba.setLastException(e);
}
        }
    }
}
}
