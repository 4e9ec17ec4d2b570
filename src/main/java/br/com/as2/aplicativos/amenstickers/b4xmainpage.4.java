package br.com.as2.aplicativos.amenstickers;

import android.graphics.Bitmap;
import android.text.Layout;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Page class hosting two resumable subs; each one is a state machine where "state" picks the next
 * step and "catchState" picks the step that runs when an exception escapes a step.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public PanelWrapper adContainer = null;
    public starter appStarter = null;
    public funcoes funcoesHelper = null;
    public lg strings = null;

    /**
     * Shows a promotional dialog for another app and, only if the user confirms, opens its store
     * link.
     */
    public static class ResumableSub_pAnuncio_Click extends BA.ResumableSub {
        public ResumableSub_pAnuncio_Click(b4xmainpage parent) {
            this.parent = parent;
        }

        b4xmainpage parent;
        CSBuilder _cs = null;
        String _txt_msg = "";
        String _id_app = "";
        String _url_app = "";
        int _result = 0;
        IntentWrapper _it = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The outer loop exists so that an exception caught below can jump to "catchState" and
            // keep running the machine instead of leaving resume.
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                _cs = new CSBuilder();
                                continue;
                            case 1:
                                state = 4;
                                // The promo bitmap is shared through starter and loaded from
                                // assets only on first use; later clicks reuse the same bitmap.
                                if (!starter._img_bmp.IsInitialized()) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 4;
                                starter._img_bmp = Common.LoadBitmap(File.getDirAssets(), "mobile-phone-8-128.png");
                                continue;
                            case 4:
                                state = 5;
                                // Clear the previous texts so a variant that finds no key in
                                // lg._texts does not reuse values from an earlier pass.
                                _txt_msg = "";
                                _id_app = "";
                                _url_app = "";
                                continue;
                            case 5:
                                // pick which advertised app to show
                                state = 12;
                                // Variant A is checked first, so a device matching both A and B or
                                // C always gets the "3" keys.
                                if (funcoes.isPromoVariantA(ba)) {
                                    state = 7;
                                } else if (funcoes.isPromoVariantB(ba) || funcoes.isPromoVariantC(ba)) {
                                    state = 9;
                                } else {
                                    state = 11;
                                }
                                continue;
                            case 7:
                                state = 12;
                                _txt_msg = BA.ObjectToString(lg._texts.Get("anuncio.clique3"));
                                _id_app = BA.ObjectToString(lg._texts.Get("anuncio.idapp3"));
                                _url_app = BA.ObjectToString(lg._texts.Get("anuncio.url3"));
                                continue;
                            case 9:
                                state = 12;
                                _txt_msg = BA.ObjectToString(lg._texts.Get("anuncio.clique"));
                                _id_app = BA.ObjectToString(lg._texts.Get("anuncio.idapp"));
                                _url_app = BA.ObjectToString(lg._texts.Get("anuncio.url"));
                                continue;
                            case 11:
                                state = 12;
                                _txt_msg = BA.ObjectToString(lg._texts.Get("anuncio.clique2"));
                                _id_app = BA.ObjectToString(lg._texts.Get("anuncio.idapp2"));
                                _url_app = BA.ObjectToString(lg._texts.Get("anuncio.url2"));
                                continue;
                            case 12: {
                                state = 13;
                                // Centered bold black message, two line breaks, then the bitmap
                                // drawn at 200x200 dip; Pop closes only the styled span, PopAll
                                // closes the rest.
                                _cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"))
                                        .Color(Colors.Black).Bold().Append(BA.ObjectToCharSequence(_txt_msg)).Pop();
                                _cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"))
                                        .Image(starter._img_bmp.getObject(), Common.DipToCurrent(200), Common.DipToCurrent(200), false)
                                        .PopAll();
                                // The show event is sent before the dialog appears, so it counts
                                // every display whether or not the user accepts.
                                starter.analytics.SendEvent("Anuncio_Show", Common.createMap(new Object[]{"app", _id_app}));
                                CharSequence message = BA.ObjectToCharSequence(_cs.getObject());
                                CharSequence title = BA.ObjectToCharSequence("");
                                String positive = BA.ObjectToString(lg._texts.Get("instalar"));
                                String negative = BA.ObjectToString(lg._texts.Get("cancelar"));
                                CanvasWrapper.BitmapWrapper noIcon = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                        new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null);
                                // An empty title and an empty middle button leave only the install
                                // and cancel choices; the last argument lets the dialog be
                                // dismissed by tapping outside.
                                Common.Msgbox2Async(message, title, positive, "", negative, noIcon, ba, true);
                                // Suspends here; the msgbox_result event resumes at step 23, which
                                // stores the button code and then moves on to step 13.
                                Common.WaitFor("msgbox_result", ba, this, null);
                                state = 23;
                                return;
                            }
                            case 13:
                                state = 16;
                                // Any answer other than POSITIVE, including a dismissal, ends the
                                // sub without opening the link or sending the install event.
                                if (_result != DialogResponse.POSITIVE) {
                                    state = 15;
                                }
                                continue;
                            case 15:
                                state = 16;
                                return;
                            case 16:
                                state = 17;
                                Common.LogImpl("33932195", _url_app, 0);
                                continue;
                            case 17:
                                state = 22;
                                // From here on a failure inside step 19 goes to step 21 and is
                                // logged instead of being thrown to the caller.
                                catchState = 21;
                                state = 19;
                                continue;
                            case 19:
                                state = 22;
                                catchState = 21;
                                (_it = new IntentWrapper()).Initialize("android.intent.action.VIEW", _url_app);
                                Common.StartActivity(ba, _it.getObject());
                                // Sent only after StartActivity returns without throwing, so
                                // install events count only links that actually opened.
                                starter.analytics.SendEvent("Anuncio_Install", Common.createMap(new Object[]{"app", _id_app}));
                                continue;
                            case 21:
                                state = 22;
                                catchState = 0;
                                Common.LogImpl("33932204", BA.ObjectToString(Common.LastException(ba)), 0);
                                continue;
                            case 22:
                                state = -1;
                                // catchState is reset so that any exception after this point is
                                // rethrown.
                                catchState = 0;
                                continue;
                            case 23:
                                state = 13;
                                _result = (Integer) result[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // With catchState 0 no handler is armed for the current step, so the exception
                    // goes up to the caller.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Loads a native ad that is 250 dip tall and 99% of the screen wide, then places it in
     * adContainer.
     */
    public static class ResumableSub_NativeAd250 extends BA.ResumableSub {
        public ResumableSub_NativeAd250(b4xmainpage parent) {
            this.parent = parent;
        }

        b4xmainpage parent;
        String _ad_id = "";
        PanelWrapper _result = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                _ad_id = "";
                                continue;
                            case 1:
                                // developer devices get the test ad unit
                                state = 6;
                                // Developer devices get the public test ad unit so real ad units
                                // are not requested from development builds.
                                if (funcoes._check_device_developer(ba)) {
                                    state = 3;
                                    continue;
                                }
                                state = 5;
                                continue;
                            case 3:
                                state = 6;
                                _ad_id = "ca-app-pub-3940256099942544/1044960115";
                                continue;
                            case 5:
                                state = 6;
                                _ad_id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
                                continue;
                            case 6:
                                state = 19;
                                // An exception from starting the load, or from placing the view,
                                // is logged at step 18 and ends the sub without being thrown.
                                catchState = 18;
                                state = 8;
                                continue;
                            case 8: {
                                state = 9;
                                catchState = 18;
                                // The same 99% width is used again at step 14 for AddView, so the
                                // two values must change together.
                                int width = Common.PerXToCurrent(99.0F, ba);
                                // Suspends until the "complete" event; step 20 stores its first
                                // argument as the result panel and then resumes at step 9.
                                Common.WaitFor("complete", ba, this,
                                        parent.loadNativeAd("AdvLista250", _ad_id, "layadmob250", width,
                                                Common.DipToCurrent(250)));
                                state = 20;
                                return;
                            }
                            case 9:
                                state = 16;
                                // A null result means no ad was returned; the container is left as
                                // it was.
                                if (_result != null) {
                                    state = 11;
                                }
                                continue;
                            case 11:
                                state = 12;
                                continue;
                            case 12:
                                state = 15;
                                // The ad is placed only if the page has already initialized
                                // adContainer; otherwise the loaded ad is dropped.
                                if (parent.adContainer.IsInitialized()) {
                                    state = 14;
                                }
                                continue;
                            case 14: {
                                state = 15;
                                // Existing views are removed first so that repeated loads replace
                                // the old ad instead of stacking ads.
                                parent.adContainer.RemoveAllViews();
                                View adView = _result.getObject();
                                parent.adContainer.AddView(adView, 0, 0, Common.PerXToCurrent(99.0F, ba), Common.DipToCurrent(250));
                                continue;
                            }
                            case 15:
                                state = 16;
                                continue;
                            case 16:
                                state = 19;
                                continue;
                            case 18:
                                state = 19;
                                catchState = 0;
                                Common.LogImpl("33473435", BA.ObjectToString(Common.LastException(ba)), 0);
                                continue;
                            case 19:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 20:
                                state = 9;
                                _result = (PanelWrapper) result[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
