package br.com.as2.aplicativos.amenstickers;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Main page of the app. Abrir_Politica shows a privacy policy dialog and,
 * if the user chooses to view it, opens the policy page.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{ 
    public Common __c = null;

/**
 * Holds the dialog flow as a state machine, so locals live in fields and survive each return while
 * the dialog is open.
 */
public static class ResumableSub_Abrir_Politica extends BA.ResumableSub {
public ResumableSub_Abrir_Politica(br.com.as2.aplicativos.amenstickers.b4xmainpage parent) {
this.parent = parent;
}
br.com.as2.aplicativos.amenstickers.b4xmainpage parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _res = 0;
anywheresoftware.b4a.objects.IntentWrapper _inten = null;
String _url = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Append(BA.ObjectToCharSequence("Confira informações, visando proporcionar transparência, sobre como o app coleta, trata, usa e compartilha os seus dados.")).PopAll();
// Cancel text is empty, so the dialog offers only the positive and negative buttons.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Política de Privacidade"),"Ver Política","","Fechar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,true);
// Resumed with the dialog result in state 5
parent.__c.WaitFor("msgbox_result", ba, this, null);
// State must be set before returning, because the next resume call enters the switch at this
// state.
this.state = 5;
return;
case 5:
this.state = 1;
// The first result value is the button the user pressed, compared below with DialogResponse.
_res = (Integer) result[0];
if (true) break;

case 1:
// Positive answer goes on to state 4 and opens the page; any other answer ends in state 3
this.state = 4;
if (_res!=parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
return;

case 4:
// Setting -1 first makes any later resume return at once, so the page is opened no more than once.
this.state = -1;
_inten = new anywheresoftware.b4a.objects.IntentWrapper();
_url = "https://policy.example/download/politicaapps.html";
_inten.Initialize(_inten.ACTION_VIEW,"https://policy.example/download/politicaapps.html");
parent.__c.StartActivity(ba,_inten.getObject());
if (true) break;
}
}
}
}
}
