package br.com.as2.aplicativos.amenstickers;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import b4a.example3.customlistview;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public B4XViewWrapper mainView = null;
    public B4XViewWrapper.XUI xui = null;
    public b4xdrawer drawer = null;
    public customlistview _clvsticker = null;
    public PanelWrapper _pnlab = null;
    public clsactionbar actionBar = null;
    public AdViewWrapper adViewBanner = null;
    public PanelWrapper _pbanner = null;
    public AdViewWrapper.InterstitialAdWrapper interstitialAd = null;
    public starter._adsize adSize = null;
    public PanelWrapper adContainer = null;
    public PanelWrapper _pnlavaliacao = null;
    public LabelWrapper _lbtxtanuncio = null;
    public ImageViewWrapper _ivtxtanuncio = null;
    public ImageViewWrapper _iviconanuncio = null;
    public String figureFile = "";
    public ImageViewWrapper _ivfigdia = null;
    public int lastAdTime = 0;
    public starter appStarter = null;
    public funcoes funcoesHelper = null;
    public lg lgHelper = null;

    /**
     * Resumable state machine behind StartMainScreen: each return suspends, and resume continues
     * from the stored state when the awaited event arrives.
     */
    public static class ResumableSub_StartMainScreen extends BA.ResumableSub {
        ColorDrawable _cdw2 = null;
        int _iheight = 0;
        String _novo = "";
        Object _res13 = null;
        Object _res6 = null;
        Object _res17 = null;
        CSBuilder _cs2 = null;
        B4XViewWrapper.B4XBitmapWrapper _img2 = null;
        B4XViewWrapper.B4XBitmapWrapper _rb_img2 = null;
        int _img_an = 0;
        Object _res16 = null;
        Object _res15 = null;
        Object _res14 = null;
        Object _res12 = null;
        Object _res11 = null;
        Object _res9 = null;
        Object _res10 = null;
        Object _res1 = null;
        Object _res8 = null;
        Object _res3 = null;
        Object _res4 = null;
        Object _res5 = null;
        Object _res2 = null;
        Object _res7 = null;
        int _target_version = 0;
        Phone _ph = null;
        b4xmainpage parent;

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                Common.LogImpl("31048577", "StartMainScreen", 0);
                                // The page is rebuilt from scratch, so old views are cleared
                                // before the "main" layout is loaded again.
                                parent.mainView.RemoveAllViews();
                                parent.mainView.LoadLayout("main", ba);
                                // The views from the layout must be bound before the drawer and
                                // action bar use _pnlab and mainView below.
                                parent.initMainViews();
                                parent.drawer._initialize(ba, parent, "Drawer", parent.mainView,
                                        Common.PerXToCurrent(100.0F, ba));
                                parent.drawer.getLeftPanel().LoadLayout("leftmenu", ba);
                                parent._criar_menu();
                                parent.actionBar._initialize(ba, parent._pnlab, true, true,
                                        parent._pnlab.getHeight(), false, parent);
                                parent._create_actionbar();
                                // Sleep(0) yields once and resumes in case 77, which prepares the
                                // ad container and ad size before the ad branch in case 1.
                                Common.Sleep(ba, this, 0);
                                state = 77;
                                return;
                            case 1:
                                state = 22;
                                // Ads are only set up when the ad-free flag is off
                                if (!starter._fl_v) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 4;
                                continue;
                            case 4:
                                state = 21;
                                // Every ad setup step up to case 21 runs under catchState 20. A
                                // failure there is logged and the screen keeps building without
                                // ads.
                                catchState = 20;
                                state = 6;
                                continue;
                            case 6:
                                state = 7;
                                catchState = 20;
                                continue;
                            case 7:
                                state = 12;
                                if (funcoes._check_device_developer(ba)) {
                                    state = 9;
                                    continue;
                                }
                                state = 11;
                                continue;
                            case 9:
                                // Test ad units on developer devices
                                state = 12;
                                parent.interstitialAd.Initialize(ba, "mwadi",
                                        "ca-app-pub-3940256099942544/1033173712");
                                parent.adViewBanner.Initialize2(ba, "Adv1",
                                        "ca-app-pub-3940256099942544/6300978111",
                                        parent.adSize.Native);
                                continue;
                            case 11:
                                state = 12;
                                parent.interstitialAd.Initialize(ba, "mwadi",
                                        "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                                parent.adViewBanner.Initialize2(ba, "Adv1",
                                        "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY",
                                        parent.adSize.Native);
                                continue;
                            case 12:
                                state = 13;
                                parent.adViewBanner.LoadAd();
                                parent.interstitialAd.LoadAd(ba);
                                continue;
                            case 13:
                                state = 18;
                                // adContainer is initialized in case 77, which always runs before
                                // this, so the native 250 ad is normally shown here.
                                if (parent.adContainer.IsInitialized()) {
                                    state = 15;
                                }
                                continue;
                            case 15:
                                state = 18;
                                parent.showNativeAd250();
                                continue;
                            case 18:
                                state = 21;
                                continue;
                            case 20:
                                state = 21;
                                catchState = 0;
                                // Only the exception text is logged. Execution then goes on to the
                                // banner layout in case 22.
                                Common.LogImpl("31048646", BA.ObjectToString(Common.LastException(ba)), 0);
                                continue;
                            case 21:
                                state = 22;
                                catchState = 0;
                                continue;
                            case 22:
                                state = 27;
                                // The banner is hidden according to starter.countA. This runs even
                                // when ads were skipped or failed, and then the hidden branch
                                // applies.
                                if (!funcoes.shouldHideBanner(ba, starter.countA)) {
                                    state = 24;
                                    continue;
                                }
                                state = 26;
                                continue;
                            case 24:
                                {
                                    // Banner shown at the bottom, list shrinks above it
                                    state = 27;
                                    // _iheight comes from adSize.Height set in case 77. It is 0
                                    // only if that assignment has not run.
                                    parent._pbanner.setHeight(_iheight);
                                    // The list fills the screen minus the action bar, the banner
                                    // and a 2 dip gap. For example, 2000 px screen, 150 px bar,
                                    // 100 px banner at density 2: 2000 - (150 + 100 + 4) = 1746
                                    // px.
                                    int listHeight = Common.PerYToCurrent(100.0F, ba)
                                            - (parent._pnlab.getHeight() + parent._pbanner.getHeight()
                                            + Common.DipToCurrent(2));
                                    parent._clvsticker._asview().setHeight(listHeight);
                                    // The banner is pinned to the bottom edge, directly under the
                                    // shrunken list.
                                    parent._pbanner.setTop(Common.PerYToCurrent(100.0F, ba) - parent._pbanner.getHeight());
                                    parent._pbanner.setVisible(true);
                                    parent._pbanner.AddView(parent.adViewBanner.getObject(), 0, 0,
                                            parent._pbanner.getWidth(), _iheight);
                                    continue;
                                }
                            case 26:
                                state = 27;
                                parent._pbanner.setVisible(false);
                                // Without a banner, the list base and its scroll view both take
                                // the full height below the action bar minus 3 dip. Both must be
                                // set, or they fall out of step.
                                parent._clvsticker._getbase().setHeight(Common.PerYToCurrent(100.0F, ba)
                                        - (parent._pnlab.getHeight() + Common.DipToCurrent(3)));
                                parent._clvsticker._sv.setHeight(Common.PerYToCurrent(100.0F, ba)
                                        - (parent._pnlab.getHeight() + Common.DipToCurrent(3)));
                                continue;
                            case 27:
                                state = 28;
                                parent.figureFile = funcoes.getFigureOfDay(ba);
                                // The "new" label is padded with a space on each side. Items from
                                // package index 8 onward get an empty label instead, so they show
                                // no tag.
                                _novo = " " + BA.ObjectToString(lg.texts.Get("new")) + " ";
                                continue;
                            case 28:
                                state = 31;
                                if (funcoes.isEasterSeason(ba)) {
                                    state = 30;
                                }
                                continue;
                            case 30:
                                state = 31;
                                // The seasonal item is added first and waits for createItem to
                                // finish. Its result is added with value 13 in case 78, which
                                // pairs packageNames index 12 with value 13.
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter.packageNames.Get(12)), 13, _novo));
                                state = 78;
                                return;
                            case 31:
                                state = 36;
                                // Christmas adds package index 5 (value 6). Otherwise index 16
                                // (value 17) is added. Exactly one of these two items is always
                                // added, in addition to any Easter item.
                                if (funcoes.isChristmasSeason(ba)) {
                                    state = 33;
                                    continue;
                                }
                                state = 35;
                                continue;
                            case 33:
                                state = 36;
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter.packageNames.Get(5)), 6, _novo));
                                state = 79;
                                return;
                            case 35:
                                state = 36;
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter.packageNames.Get(16)), 17, _novo));
                                state = 80;
                                return;
                            case 36:
                                state = 39;
                                // The rating panel is offered only in the version that shows ads.
                                if (!starter._fl_v) {
                                    state = 38;
                                }
                                continue;
                            case 38:
                                state = 39;
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        parent.createRatingPanel(parent._clvsticker._asview().getWidth())
                                        .getObject()), -1);
                                continue;
                            case 39:
                                state = 40;
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        parent.createSeparator(parent._clvsticker._asview().getWidth())
                                        .getObject()), -1);
                                _cs2 = new CSBuilder();
                                // The "blocoanuncio" layout must be loaded before _ivtxtanuncio is
                                // read below. Its height sets the size of the banner image.
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        parent.createLayoutPanel(parent._clvsticker._asview().getWidth(), "blocoanuncio",
                                        Common.PerYToCurrent(0.5F, ba)).getObject()), -1);
                                _img2 = new B4XViewWrapper.B4XBitmapWrapper();
                                _img2 = B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), "banner-insta1.jpg",
                                        Common.PerXToCurrent(98.0F, ba), parent._ivtxtanuncio.getHeight(), true);
                                _rb_img2 = new B4XViewWrapper.B4XBitmapWrapper();
                                // Corners are rounded by 6 dip before the image is set on the ad
                                // block.
                                _rb_img2 = funcoes.roundCorners(ba, _img2, Common.DipToCurrent(6));
                                parent._ivtxtanuncio.setBitmap(_rb_img2.getObject());
                                continue;
                            case 40:
                                // Seasonal ad block: easter, christmas, or the default one
                                state = 47;
                                // Easter has priority. Christmas and year-end share one block, and
                                // every other time uses the third block.
                                if (funcoes.isEasterSeason(ba)) {
                                    state = 42;
                                    continue;
                                }
                                if (!funcoes.isChristmasSeason(ba)) {
                                    if (!funcoes.isYearEndSeason(ba)) {
                                        state = 46;
                                        continue;
                                    }
                                }
                                state = 44;
                                continue;
                            case 42:
                                state = 47;
                                // Text has three lines: the name, a 15-size description, and a
                                // 17-size call to action. Each Pop or PopAll closes the size that
                                // was opened before it.
                                _cs2.Initialize()
                                        .Append(BA.ObjectToCharSequence(lg.texts.Get("anuncio.nome3")))
                                        .Append(BA.ObjectToCharSequence("\n")).Size(15)
                                        .Append(BA.ObjectToCharSequence(lg.texts.Get("anuncio.descricao3"))).Pop()
                                        .Append(BA.ObjectToCharSequence("\n")).Size(17)
                                        .Append(BA.ObjectToCharSequence(lg.texts.Get("anuncio.confira"))).PopAll();
                                parent._lbtxtanuncio.setText(BA.ObjectToCharSequence(_cs2.getObject()));
                                // Rnd excludes the upper bound, so this picks easter1 to easter4.
                                _img_an = Common.Rnd(1, 5);
                                // The bitmap is kept in starter._img_bmp, so it is shared outside
                                // this page and replaced on every rebuild.
                                starter._img_bmp = Common.LoadBitmapSample(File.getDirAssets(),
                                        "easter" + BA.NumberToString(_img_an) + ".webp",
                                        Common.DipToCurrent(200), Common.DipToCurrent(200));
                                parent._iviconanuncio.setBitmap(starter._img_bmp.getObject());
                                continue;
                            case 44:
                                state = 47;
                                _cs2.Initialize()
                                        .Append(BA.ObjectToCharSequence(lg.texts.Get("anuncio.nome")))
                                        .Append(BA.ObjectToCharSequence("\n")).Size(15)
                                        .Append(BA.ObjectToCharSequence(lg.texts.Get("anuncio.descricao3"))).Pop()
                                        .Append(BA.ObjectToCharSequence("\n")).Size(17)
                                        .Append(BA.ObjectToCharSequence(lg.texts.Get("anuncio.confira"))).PopAll();
                                parent._lbtxtanuncio.setText(BA.ObjectToCharSequence(_cs2.getObject()));
                                // Picks christmas1 to christmas6. The same images are used for the
                                // year-end season.
                                _img_an = Common.Rnd(1, 7);
                                starter._img_bmp = Common.LoadBitmapSample(File.getDirAssets(),
                                        "christmas" + BA.NumberToString(_img_an) + ".webp",
                                        Common.DipToCurrent(200), Common.DipToCurrent(200));
                                parent._iviconanuncio.setBitmap(starter._img_bmp.getObject());
                                continue;
                            case 46:
                                state = 47;
                                _cs2.Initialize()
                                        .Append(BA.ObjectToCharSequence(lg.texts.Get("anuncio.nome2")))
                                        .Append(BA.ObjectToCharSequence("\n")).Size(15)
                                        .Append(BA.ObjectToCharSequence(lg.texts.Get("anuncio.descricao2"))).Pop()
                                        .Append(BA.ObjectToCharSequence("\n")).Size(17)
                                        .Append(BA.ObjectToCharSequence(lg.texts.Get("anuncio.confira"))).PopAll();
                                parent._lbtxtanuncio.setText(BA.ObjectToCharSequence(_cs2.getObject()));
                                // Picks gratidao1 to gratidao4.
                                _img_an = Common.Rnd(1, 5);
                                starter._img_bmp = Common.LoadBitmapSample(File.getDirAssets(),
                                        "gratidao" + BA.NumberToString(_img_an) + ".webp",
                                        Common.DipToCurrent(200), Common.DipToCurrent(200));
                                parent._iviconanuncio.setBitmap(starter._img_bmp.getObject());
                                continue;
                            case 47:
                                state = 48;
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        parent.createTopCell().getObject()), -1);
                                // The figure of the day is looked up again here and sized to the
                                // _ivfigdia view that createTopCell provides.
                                parent.figureFile = funcoes.getFigureOfDay(ba);
                                parent._ivfigdia.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),
                                        parent.figureFile, parent._ivfigdia.getWidth(),
                                        parent._ivfigdia.getHeight()).getObject());
                                // Starts the fixed chain of items that continues through cases 81
                                // to 94. Each case adds the previous result and then requests the
                                // next item.
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter.packageNames.Get(15)), 16, _novo));
                                state = 81;
                                return;
                            case 48:
                                state = 51;
                                // The content panel is added only when the stored "avisorank"
                                // value is exactly 1. A missing key or any other number skips it.
                                if (1.0 == BA.ObjectToNumber(starter.keyValueStore._get("avisorank"))) {
                                    state = 50;
                                }
                                continue;
                            case 50:
                                state = 51;
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        parent.createContentPanel(parent._clvsticker._asview().getWidth())
                                        .getObject()), -1);
                                continue;
                            case 51:
                                state = 60;
                                // The extra scaling applies only when the scale factor is above 1.
                                // The rating panel is scaled only if it was created.
                                if (funcoes.getScaleFactor(ba) > 1.0F) {
                                    state = 53;
                                }
                                continue;
                            case 53:
                                state = 54;
                                funcoes.applyScale(ba, parent._pnlab);
                                funcoes.applyScale(ba, parent._pbanner);
                                continue;
                            case 54:
                                state = 59;
                                if (parent._pnlavaliacao.IsInitialized()) {
                                    state = 56;
                                }
                                continue;
                            case 56:
                                state = 59;
                                funcoes.applyScale(ba, parent._pnlavaliacao);
                                continue;
                            case 59:
                                state = 60;
                                continue;
                            case 60:
                                state = 61;
                                // The notification notice appears only on SDK versions above this
                                // threshold. Developer devices lower it to 22, so they see it on
                                // older systems too.
                                _target_version = 32;
                                continue;
                            case 61:
                                state = 66;
                                if (funcoes._check_device_developer(ba)) {
                                    state = 63;
                                }
                                continue;
                            case 63:
                                state = 66;
                                _target_version = 22;
                                continue;
                            case 66:
                                state = 67;
                                _ph = new Phone();
                                continue;
                            case 67:
                                state = 76;
                                if (Phone.getSdkVersion() > _target_version) {
                                    state = 69;
                                }
                                continue;
                            case 69:
                                state = 70;
                                continue;
                            case 70:
                                {
                                    state = 75;
                                    // The key defaults to true, so the notice appears until
                                    // "avisonotifica" is stored as something other than true.
                                    Object o = starter.keyValueStore._getdefault("avisonotifica", true);
                                    if (o.equals(true)) {
                                        state = 72;
                                    }
                                    continue;
                                }
                            case 72:
                                state = 75;
                                parent.showNotificationInfo();
                                continue;
                            case 75:
                                state = 76;
                                continue;
                            case 76:
                                state = -1;
                                continue;
                            case 77:
                                state = 1;
                                parent.lastAdTime = (int) DateTime.getNow();
                                // The container for the native 250 ad is created here, before case
                                // 1 checks IsInitialized on it.
                                parent.adContainer.Initialize(ba, "pnlAdmob250");
                                _cdw2 = new ColorDrawable();
                                // White fill, light gray border
                                _cdw2.Initialize2(-1, 5, 2, -3355444);
                                parent.adContainer.setBackground(_cdw2.getObject());
                                _iheight = 0;
                                // The size is stored on the page because case 24 and the banner's
                                // Initialize2 both read adSize.
                                parent.adSize = funcoes.getAdSize(ba);
                                _iheight = parent.adSize.Height;
                                continue;
                            case 78:
                                state = 31;
                                // os[0] is the view returned by the awaited "complete" event. The
                                // value passed to _add is the package index plus 1.
                                _res13 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res13), 13);
                                continue;
                            case 79:
                                state = 36;
                                _res6 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res6), 6);
                                continue;
                            case 80:
                                state = 36;
                                _res17 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res17), 17);
                                continue;
                            case 81:
                                state = 48;
                                _res16 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res16), 16);
                                // Remaining order by package index: 14, 13, 11, 10, 8, 9, 0, 7, 2,
                                // 3, 4, 1, 6. A separator is added after every second item.
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter.packageNames.Get(14)), 15, _novo));
                                state = 82;
                                return;
                            case 82:
                                state = 48;
                                _res15 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res15), 15);
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter.packageNames.Get(13)), 14, _novo));
                                state = 83;
                                return;
                            case 83:
                                state = 48;
                                _res14 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res14), 14);
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        parent.createSeparator(parent._clvsticker._asview().getWidth())
                                        .getObject()), -1);
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter.packageNames.Get(11)), 12, _novo));
                                state = 84;
                                return;
                            case 84:
                                state = 48;
                                _res12 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res12), 12);
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter.packageNames.Get(10)), 11, _novo));
                                state = 85;
                                return;
                            case 85:
                                state = 48;
                                _res11 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res11), 11);
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        parent.createSeparator(parent._clvsticker._asview().getWidth())
                                        .getObject()), -1);
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter.packageNames.Get(8)), 9, ""));
                                state = 86;
                                return;
                            case 86:
                                state = 48;
                                _res9 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res9), 9);
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter.packageNames.Get(9)), 10, ""));
                                state = 87;
                                return;
                            case 87:
                                state = 48;
                                _res10 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res10), 10);
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        parent.createSeparator(parent._clvsticker._asview().getWidth())
                                        .getObject()), -1);
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter.packageNames.Get(0)), 1, ""));
                                state = 88;
                                return;
                            case 88:
                                state = 48;
                                _res1 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res1), 1);
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter.packageNames.Get(7)), 8, ""));
                                state = 89;
                                return;
                            case 89:
                                state = 48;
                                _res8 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res8), 8);
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        parent.createSeparator(parent._clvsticker._asview().getWidth())
                                        .getObject()), -1);
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter.packageNames.Get(2)), 3, ""));
                                state = 90;
                                return;
                            case 90:
                                state = 48;
                                _res3 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res3), 3);
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter.packageNames.Get(3)), 4, ""));
                                state = 91;
                                return;
                            case 91:
                                state = 48;
                                _res4 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res4), 4);
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter.packageNames.Get(4)), 5, ""));
                                state = 92;
                                return;
                            case 92:
                                state = 48;
                                _res5 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res5), 5);
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        parent.createSeparator(parent._clvsticker._asview().getWidth())
                                        .getObject()), -1);
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter.packageNames.Get(1)), 2, ""));
                                state = 93;
                                return;
                            case 93:
                                state = 48;
                                _res2 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res2), 2);
                                Common.WaitFor("complete", ba, this,
                                        parent.createItem(parent._clvsticker._asview().getWidth(),
                                        BA.ObjectToString(starter.packageNames.Get(6)), 7, ""));
                                state = 94;
                                return;
                            case 94:
                                state = 48;
                                _res7 = os[0];
                                parent._clvsticker._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        _res7), 7);
                                // The last item returns to case 48, which continues with the
                                // panels, scaling and notification checks.
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // Outside the guarded ad block catchState is 0, so errors propagate and this
                    // routine stops.
                    if (catchState == 0) {
                        throw e;
                    }
                    // The exception is stored so that case 20 can read it through LastException.
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
