package br.com.as2.aplicativos.amenstickers;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;

// Splash screen animation sequence and the notification permission request flow.
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public B4XViewWrapper.XUI xui = null;
    public B4XViewWrapper _background = null;
    public ImageViewWrapper _imgsplash = null;
    public LabelWrapper lbSplash = null;
    public B4XViewWrapper splashFrame = null;
    public anotherprogressbar _anotherprogressbar1 = null;
    public lg strings = null;

    /**
     * Runs the splash animation as a resumable state machine. Each case does one step, schedules a
     * Sleep and returns, and the next resume continues from the stored state.
     */
    public static class ResumableSub_SplashAnimation extends BA.ResumableSub {
        b4xmainpage parent;

        public ResumableSub_SplashAnimation(b4xmainpage parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        // State is set to -1 before each step so that an exception part way
                        // through leaves the sub finished instead of replaying the step.
                        state = -1;
                        parent._anotherprogressbar1._setvalue(10);
                        // The background and image animate towards the splash frame's own current
                        // bounds. The image is inset by 30 dip on every side, so it ends 60 dip
                        // narrower and 60 dip shorter than the frame.
                        parent._background.SetLayoutAnimated(700, parent.splashFrame.getLeft(),
                                parent.splashFrame.getTop(), parent.splashFrame.getWidth(), parent.splashFrame.getHeight());
                        parent._imgsplash.SetLayoutAnimated(700, parent.splashFrame.getLeft()
                                + Common.DipToCurrent(30),
                                parent.splashFrame.getTop() + Common.DipToCurrent(30),
                                parent.splashFrame.getWidth() - Common.DipToCurrent(60),
                                parent.splashFrame.getHeight() - Common.DipToCurrent(60));
                        // Sleeps for 350 ms while the layout animation runs for 700 ms, so the
                        // next step begins halfway through this animation.
                        Common.Sleep(ba, this, 350);
                        // State is only assigned after Sleep has been called. Sleep schedules the
                        // resume, and the return that follows hands control back to the message
                        // loop.
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        parent._anotherprogressbar1._setvalue(20);
                        parent._imgsplash.SetVisibleAnimated(600, true);
                        Common.Sleep(ba, this, 500);
                        state = 2;
                        return;
                    case 2:
                        state = -1;
                        parent._anotherprogressbar1._setvalue(30);
                        parent._background.SetRotationAnimated(1000, 90);
                        Common.Sleep(ba, this, 1000);
                        state = 3;
                        return;
                    case 3:
                        state = -1;
                        parent._anotherprogressbar1._setvalue(40);
                        // The image is raised before the frame is shown so that the newly visible
                        // frame does not cover it.
                        parent._imgsplash.BringToFront();
                        parent.splashFrame.setVisible(true);
                        parent._background.SetVisibleAnimated(200, false);
                        // Grows the frame by 60 percent of the height on every side, so with a
                        // height of 1000 px it ends 1200 px wider and 1200 px taller.
                        parent.splashFrame.SetLayoutAnimated(700,
                                parent.splashFrame.getLeft() - parent._percent_y(60),
                                parent.splashFrame.getTop() - parent._percent_y(60),
                                parent.splashFrame.getWidth() + parent._percent_y(120),
                                parent.splashFrame.getHeight() + parent._percent_y(120));
                        Common.Sleep(ba, this, 700);
                        state = 4;
                        return;
                    case 4:
                        state = -1;
                        parent._anotherprogressbar1._setvalue(50);
                        // Anchors the image above the label, 8 percent of the width clear of the
                        // label's top, so the label must already have its final top position here.
                        parent._imgsplash.SetLayoutAnimated(600, parent._imgsplash.getLeft() - Common.PerXToCurrent(3f, ba),
                                parent.lbSplash.getTop() - parent._imgsplash.getHeight() - Common.PerXToCurrent(8f, ba),
                                parent._imgsplash.getWidth() + Common.PerXToCurrent(6f, ba),
                                parent._imgsplash.getHeight() + Common.PerXToCurrent(5f, ba));
                        Common.Sleep(ba, this, 500);
                        state = 5;
                        return;
                    case 5:
                        state = -1;
                        parent._anotherprogressbar1._setvalue(60);
                        parent.lbSplash.BringToFront();
                        parent.lbSplash.SetVisibleAnimated(500, true);
                        Common.Sleep(ba, this, 1000);
                        state = 6;
                        return;
                    case 6:
                        state = -1;
                        parent._anotherprogressbar1._setvalue(75);
                        parent.lbSplash.SetVisibleAnimated(400, false);
                        // Waits the full 400 ms of the fade-out before the next step, so the label
                        // is hidden before step 8 moves and restyles it.
                        Common.Sleep(ba, this, 400);
                        state = 7;
                        return;
                    case 7:
                        state = -1;
                        parent._anotherprogressbar1._setvalue(95);
                        parent._imgsplash.SetLayoutAnimated(300, parent._imgsplash.getLeft() - Common.PerXToCurrent(8f, ba),
                                parent.lbSplash.getTop() - parent._imgsplash.getHeight() - Common.PerXToCurrent(8f, ba),
                                parent._imgsplash.getWidth() + Common.PerXToCurrent(16f, ba),
                                parent._imgsplash.getHeight() + Common.PerXToCurrent(16f, ba));
                        Common.Sleep(ba, this, 300);
                        state = 8;
                        return;
                    case 8:
                        state = -1;
                        parent._anotherprogressbar1._setvalue(100);
                        // The label is moved and restyled while it is hidden, then faded back in
                        // with the package loading text.
                        parent.lbSplash.setTop(parent._percent_y(60));
                        parent.lbSplash.setTypeface(Common.Typeface.DEFAULT);
                        parent.lbSplash.setTextSize(22);
                        parent.lbSplash.setTextColor(parent.xui.Color_Gray);
                        parent.lbSplash.setText(BA.ObjectToCharSequence(lg._strings.Get("carrega.pacote")));
                        parent.lbSplash.SetVisibleAnimated(400, true);
                        Common.Sleep(ba, this, 400);
                        state = 9;
                        return;
                    case 9:
                        state = -1;
                        // This is the last step. StartPage is called by name, so a rename there is
                        // not caught at compile time.
                        Common.CallSubNew(ba, parent, "StartPage");
                        return;
                }
            }
        }
    }

    /**
     * Waits for the permission check to complete, then either posts a confirmation notification or
     * explains why the permission is needed.
     */
    public static class ResumableSub_SolicitaPermissao extends BA.ResumableSub {
        boolean _haspermission = false;

        NotificationWrapper _n = null;
        CSBuilder _cs = null;
        b4xmainpage parent;

        public ResumableSub_SolicitaPermissao(b4xmainpage parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        // State 1 is assigned before WaitFor and then overwritten with 7, so the
                        // "complete" event resumes the sub at case 7.
                        state = 1;
                        Common.WaitFor("complete", ba, this, parent.checkAndRequestNotificationPermission());
                        state = 7;
                        return;
                    case 1:
                        // Cases 3 and 5 both fall through to 6, which ends the sub. Case 7 is the
                        // only place that leads into case 1.
                        state = 6;
                        if (_haspermission) {
                            state = 3;
                        } else {
                            state = 5;
                        }
                        break;
                    case 3:
                        state = 6;
                        _n = new NotificationWrapper();
                        _n.Initialize();
                        _n.setIcon("icon");
                        _n.SetInfoNew(ba, BA.ObjectToCharSequence(lg._strings.Get(
                                "info.permissao1")), BA.ObjectToCharSequence(lg._strings.Get("info.permissao2")), "");
                        // Notification id 1 is fixed, so calling this again replaces the earlier
                        // notification instead of adding another.
                        _n.Notify(1);
                        Common.ToastMessageShow(BA.ObjectToCharSequence(BA.ObjectToString(lg._strings.Get(
                                "info.permissao1")) + "!"), false);
                        break;
                    case 5:
                        state = 6;
                        Common.LogImpl("34128779", "no permission", 0);
                        Common.ToastMessageShow(BA.ObjectToCharSequence(lg._strings.Get("info.permissao3")), false);
                        _cs = new CSBuilder().Initialize().Bold().Append(BA.ObjectToCharSequence(lg._strings.Get(
                                "info.permissao4"))).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence(
                                        "\n")).Append(BA.ObjectToCharSequence(lg._strings.Get("info.permissao5"))).PopAll();
                        // MsgboxAsync is not awaited, so the sub ends while the dialog is still
                        // open.
                        Common.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence(
                                lg._strings.Get("info.permissao3")), ba);
                        break;
                    case 6:
                        state = -1;
                        break;
                    case 7:
                        state = 1;
                        // The first event parameter is cast to Boolean and unboxed. A null or
                        // non-boolean value would throw at this line.
                        _haspermission = (Boolean) os[0];
                        Common.LogImpl("34128770", "HasPermission: " + BA.ObjectToString(_haspermission), 0);
                        break;
                }
            }
        }
    }

}
