/*
 * Drives one sticker-pack page: when the page appears it reads the selected pack's name and
 * sticker count from starter's lists, clears the shared folder, copies the tray icon and every
 * sticker there, rebuilds the pack through StickerCommander and fills the grid. Tapping a grid
 * cell loads that sticker into the card view and opens the share panel, whose buttons first
 * snapshot the card to cartaomensagem.jpg and then send that file through an ACTION_SEND intent.
 * The add-to-app button sends an enable-pack intent for a result, which comes back through the ion
 * event. Page, ad and click events reach these methods by name through the BA event system; banner
 * and interstitial ads are set up once in B4XPage_Created.
 */
package br.com.as2.aplicativos.amenstickers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import ferdari.stickerComm.StickerCommander;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Page class driven by BA events; callSub handles only two sub names directly.
 */
public class pagesticker2 extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * Static cache of this class's sub methods, filled by the first instance and reused by every
	 * later BA created in innerInitialize.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public B4XViewWrapper _pageroot = null;
	public B4XViewWrapper.XUI _xui = null;
	/**
	 * Proxy object from CreateEvent in _startactivityforresult, kept in a field so it stays
	 * referenced while the started activity is open.
	 */
	public Object _ionevent = null;
	public PanelWrapper _pnlbacksticker = null;
	public grid _stickergrid = null;
	public PanelWrapper _pcontent = null;
	public PanelWrapper _pnlab = null;
	public ButtonWrapper _btnwhatsstk = null;
	public ImageViewWrapper _ivtray = null;
	public StickerCommander _stickercommander = null;
	/**
	 * Pack name and id for the pack on screen; both are set in B4XPage_Appear and used by
	 * CreatePack, DeletePack and AddStickerToPack, so they must match the sticker_pack_id sent in
	 * EnviarStickers.
	 */
	public String _packname = "";
	public String _packid = "";
	public String _url_app = "";
	/**
	 * Passed to CreatePack as the pack's publisher name; set in _class_globals.
	 */
	public String _nome_app = "";
	public AdViewWrapper _adv1 = null;
	public AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
	public PanelWrapper _pbanner2 = null;
	public ProgressBarWrapper _pb1 = null;
	public LabelWrapper _lbinfo2 = null;
	public LabelWrapper _lbtipo2 = null;
	public PanelWrapper _adpanel = null;
	public PanelWrapper _pcompartilha = null;
	public ImageViewWrapper _ivcartao = null;
	public LabelWrapper _lbinfocartao = null;
	public LabelWrapper _lbalteracartao = null;
	public PanelWrapper _pcartao = null;
	/**
	 * Id of the sticker picked in the grid, in the form pack-number, sent as the "fig" value with
	 * each share analytics event.
	 */
	public String _id_stk = "";
	public ButtonWrapper _btnwhats = null;
	public ButtonWrapper _btninsta = null;
	public ButtonWrapper _btnface = null;
	public ButtonWrapper _btntwitter = null;
	public ButtonWrapper _btnshare2 = null;
	public ButtonWrapper _btntelegram = null;
	public starter._adsize _adsize = null;
	public PanelWrapper _pnlrodape = null;
	public PanelWrapper _pnlbtnwhats = null;
	public PanelWrapper _pinfo = null;
	public PanelWrapper _pnlbotoes2 = null;
	public ImageViewWrapper _ivbtnmenu = null;
	public LabelWrapper _lbclique = null;
	public LabelWrapper _lbcompartilha2 = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public historico _historico = null;
	public starter _starter = null;
	public msgerro _msgerro = null;
	public scalexy _scalexy = null;
	public servicejobs _servicejobs = null;
	public utils _utils = null;
	public funcoes _funcoes = null;
	public cholidays _cholidays = null;
	public firebasemessaging _firebasemessaging = null;
	public lg _lg = null;
	public b4xpages _b4xpages = null;
	public b4xcollections _b4xcollections = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;

	/**
	 * Builds this instance's BA on the first call only, then resets every field by running
	 * class_globals, through reflection in shell mode or as a raised event otherwise.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "br.com.as2.aplicativos.amenstickers.pagesticker2");
			// Only the first instance pays for loading the sub table; later ones pass the cached
			// htSubs into the BA constructor.
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}

		}
		if (BA.isShellModeRuntimeCheck(this.ba))
			this.getClass().getMethod("_class_globals", pagesticker2.class).invoke(this, new Object[] {null});
		else
			this.ba.raiseEvent2(null, true, "class_globals", false);
	}

	/**
	 * Entry point from other modules; returns this instance so the caller can keep working with
	 * it.
	 */
	public Object _initialize(BA ba) throws Exception {
		innerInitialize(ba);
		return this;
	}

	public String _adv1_adscreendismissed() throws Exception {
		return "";
	}

	/**
	 * Banner failure handler; the error text is only logged in debug builds, and nothing is
	 * retried.
	 */
	public String _adv1_failedtoreceivead(String _errorcode) throws Exception {
		if (funcoes._isdebugging(ba)) {
			Common.LogImpl("311927556", "Adv1 failed: " + funcoes._getaderrortext(ba, _errorcode), 0);
		}
		return "";
	}

	public String _adv1_receivead() throws Exception {
		if (funcoes._isdebugging(ba)) {
			Common.LogImpl("311993090", "Adv1 received ", 0);
		}
		return "";
	}

	public String _adv2_adscreendismissed() throws Exception {
		return "";
	}

	public String _adv2_failedtoreceivead(String _errorcode) throws Exception {
		if (funcoes._isdebugging(ba)) {
			Common.LogImpl("312124164", "Adv2 failed: " + funcoes._getaderrortext(ba, _errorcode), 0);
		}
		return "";
	}

	public String _adv2_receivead() throws Exception {
		if (funcoes._isdebugging(ba)) {
			Common.LogImpl("312189698", "Adv2 received ", 0);
		}
		return "";
	}

	/**
	 * Starts the appear state machine; the caller is not handed a wrapper, so it cannot wait for
	 * the loading to finish.
	 */
	public void _b4xpage_appear() throws Exception {
		ResumableSub_B4XPage_Appear rsub = new ResumableSub_B4XPage_Appear(this);
		rsub.resume(ba, null);
	}

	// Loads the selected pack: header, tray icon, clears old sticker files and fills the grid.
	public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
		public ResumableSub_B4XPage_Appear(pagesticker2 parent) {
			this.parent = parent;
		}

		pagesticker2 parent;
		/**
		 * Holds the pack's placeholder entry split on commas; elements 0 and 1 are shown in the
		 * info label and element 1 is read as the sticker count.
		 */
		String[] _numbers = null;
		int _tot = 0;
		/**
		 * Zero-based index of the last sticker, one less than _tot.
		 */
		int _totfig = 0;
		List _lstdir = null;
		int _i = 0;
		/**
		 * Loop step and upper bound for the file-deleting loop, kept as fields so they survive
		 * each break back to the switch.
		 */
		int step15;
		int limit15;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			// Each case does one step and sets the next state; a return leaves the loop and a
			// later resume continues from the stored state.
			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						Common.LogImpl("311075585", "B4XPage_Appear", Colors.Cyan);
						Common.LogImpl("311075588", BA.ObjectToString(b4xpages._getinstance(ba)._pageshown), Colors.Green);
						break;

					// If the page is not marked as shown, state 20 ends the sub without loading
					// anything.
					case 1:
						this.state = 20;
						if (b4xpages._getinstance(ba)._pageshown) {
							this.state = 3;
						}
						break;

					case 3:
						this.state = 4;
						// Old grid content and the banner are cleared first, and the banner ad is
						// added again at its full width and ad height.
						parent._pcontent.RemoveAllViews();
						parent._pbanner2.RemoveAllViews();
						parent._pbanner2.AddView(parent._adv1.getObject(), 0, 0, parent._pbanner2.getWidth(),
								parent._adsize.Height);
						// A 10 ms pause lets the UI process the layout change before the progress
						// bar is animated in.
						Common.Sleep(ba, this, 10);
						this.state = 21;
						return;

					case 21:
						this.state = 4;
						parent._btnwhatsstk.setVisible(false);
						parent._pb1.SetVisibleAnimated(1000, true);
						break;

					case 4:
						this.state = 7;
						// A selected pack of 0 means the pack was not chosen correctly; it falls
						// back to pack 1 and a toast tells the user to reopen it.
						if (starter._selectedpack == 0) {
							this.state = 6;
						}
						break;

					case 6:
						this.state = 7;
						starter._selectedpack = 1;
						Common.ToastMessageShow(BA.ObjectToCharSequence("O pacote n\u00e3o foi carregado corretamente!" + "\n"
								+ "Retorne para a tela anterior e abra-o novamente." + "\n"
								+ "D\u00favidas? Contate nosso suporte."), true);
						break;

					case 7:
						this.state = 8;
						parent._packid = BA.NumberToString(starter._selectedpack);
						// _selectedpack is one-based while the pack lists are zero-based, so pack 1
						// reads element 0; a _selectedpack of 0 is raised to 1 just before this so the
						// index never goes negative.
						parent._packname = BA.ObjectToString(starter._packagenames.Get(starter._selectedpack - 1));
						parent._lbtipo2.setText(BA.ObjectToCharSequence(parent._packname));
						// The empty array is replaced at once by the Split result below.
						_numbers = new String[0];
						Arrays.fill(_numbers, "");
						_numbers = Regex.Split(",", BA.ObjectToString(starter._placeholders.Get(starter._selectedpack - 1)));
						// Needs at least two comma-separated values in the placeholder entry;
						// fewer would throw on _numbers[1].
						parent._lbinfo2.setText(BA.ObjectToCharSequence(_numbers[0] + "  -  " + _numbers[1] + " "
								+ BA.ObjectToString(lg._texts.Get("app.figurinhas"))));
						// Tray icon asset path is folder/tray_folder.png, for example 3/tray_3.png
						// for pack 3, scaled to the image view with its aspect ratio kept.
						parent._ivtray.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),
								BA.NumberToString(starter._selectedpack) + "/tray_" + BA.NumberToString(starter._selectedpack) + ".png",
								parent._ivtray.getWidth(), parent._ivtray.getHeight(), true).getObject());
						// Example: a placeholder of "a,30" gives _tot 30 and _totfig 29, and the
						// fill loop then runs i from 0 to 29, thirty stickers.
						_tot = (int) Double.parseDouble(_numbers[1]);
						_totfig = _tot - 1;
						break;

					case 8:
						this.state = 19;
						// An empty file name checks the shared folder itself; if it is missing,
						// deletion is skipped and filling goes ahead.
						if (File.Exists(starter._fileprovider._sharedpath, "")) {
							this.state = 10;
						}
						break;

					case 10:
						this.state = 11;
						_lstdir = new List();
						_lstdir = File.ListFiles(starter._fileprovider._sharedpath);
						break;

					case 11:
						this.state = 18;
						if (_lstdir.getSize() > 0) {
							this.state = 13;
						}
						break;

					case 13:
						this.state = 14;
						break;

					// Unrolled for loop over every listed file: state 22 tests the bound, 16
					// deletes one file and 23 advances _i.
					case 14:
						this.state = 17;
						step15 = 1;
						limit15 = _lstdir.getSize() - 1;
						_i = 0;
						this.state = 22;
						break;

					case 16:
						this.state = 23;
						// Every file left from an earlier pack is removed so only the current
						// pack's stickers are shared.
						File.Delete(starter._fileprovider._sharedpath, BA.ObjectToString(_lstdir.Get(_i)));
						break;

					case 17:
						this.state = 18;
						break;

					case 18:
						this.state = 19;
						break;

					case 19:
						this.state = 20;
						// The grid is filled after cleanup in every path that passed the pageshown
						// check.
						parent._preencherstickers(starter._selectedpack, _totfig);
						break;

					case 20:
						this.state = -1;
						break;

					case 22:
						this.state = 17;
						// The loop condition is written for either step sign, but step15 is always
						// 1 here, so the loop runs while _i does not exceed the last index.
						if ((step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15)) {
							this.state = 16;
						}
						break;

					case 23:
						this.state = 22;
						_i = _i + 0 + step15;
						break;
				}
			}
		}
	}

	/**
	 * Returns a wrapper so the page framework can wait for the decision; true lets the page close
	 * and false keeps it open.
	 */
	public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
		ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	// Closing is refused while the share panel is open; the panel is hidden instead.
	public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
		public ResumableSub_B4XPage_CloseRequest(pagesticker2 parent) {
			this.parent = parent;
		}

		pagesticker2 parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;

					case 0:
						this.state = 1;
						break;

					case 1:
						this.state = 4;
						if (parent._pcompartilha.getVisible()) {
							this.state = 3;
						}
						break;

					// Back with the share panel open only closes the panel and returns false, so a
					// second back closes the page.
					case 3:
						this.state = 4;
						parent._pcompartilha.SetVisibleAnimated(200, false);
						Common.ReturnFromResumableSub(this, false);
						return;

					case 4:
						this.state = -1;
						Common.ReturnFromResumableSub(this, true);
						return;
				}
			}
		}
	}

	/**
	 * One-time page setup: the layout must load first so the view fields are bound before they are
	 * sized, texted or moved.
	 */
	public String _b4xpage_created(B4XViewWrapper _root) throws Exception {
		_pageroot = _root;
		_pageroot.LoadLayout("laysticker1", ba);
		_cria_actionbar();
		// The share panel starts hidden and is shown only from a grid item click.
		_pcompartilha.setVisible(false);
		_lbclique.setText(BA.ObjectToCharSequence(lg._texts.Get("clique.imagem")));
		_lbcompartilha2.setText(BA.ObjectToCharSequence(lg._texts.Get("share.image")));
		// Creates the panel that receives events with the pAdmob80 prefix.
		_adpanel.Initialize(ba, "pAdmob80");
		_adsize = funcoes._getadsize(ba);
		// Ads, and the layout changes that depend on the banner height, are applied only when
		// shouldHideBanner returns false for starter._counta.
		if (!funcoes.shouldHideBanner(ba, starter._counta)) {
			try {
				// The device check picks which pair of ad unit ids is used; an exception while
				// initializing is logged and setup goes on with loading.
				if (funcoes._check_device_developer(ba)) {
					_interstitialad.Initialize(ba, "mwadi2", "ca-app-pub-3940256099942544/1033173712");
					_adv1.Initialize2(ba, "Adv1", "ca-app-pub-3940256099942544/6300978111", _adsize.Native);
				} else {
					_interstitialad.Initialize(ba, "mwadi2", "YOUR_INTERSTITIAL_AD_UNIT_ID");
					_adv1.Initialize2(ba, "Adv1", "YOUR_BANNER_AD_UNIT_ID", _adsize.Native);
				}
			} catch (Exception e28) {
				ba.setLastException(e28);
				Common.LogImpl("311206687", BA.ObjectToString(Common.LastException(ba)), 0);
			}
			_interstitialad.LoadAd(ba);
			// The banner takes the ad height and sits at the very bottom: top = 100%y minus its
			// height.
			_pbanner2.setHeight(_adsize.Height);
			_pbanner2.setTop(Common.PerYToCurrent(100.0F, ba) - _pbanner2.getHeight());
			// The sticker panel, the add button panel, the content area and the share panel are
			// placed relative to the banner's top, so they stay above the ad.
			scalexy._setposition(ba,
					(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
					(View) _pnlbacksticker.getObject()), 0, _pbanner2.getTop());
			scalexy._settop(ba,
					(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
					(View) _pnlbtnwhats.getObject()), _pnlbacksticker.getHeight());
			scalexy._setposition(ba,
					(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
					(View) _pcontent.getObject()),
					scalexy._getscaledheight(ba,
					(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
					(View) _pinfo.getObject())), _pnlbtnwhats.getTop());
			_adv1.LoadAd();
			_pbanner2.AddView(_adv1.getObject(), 0, 0, _pbanner2.getWidth(), _adsize.Height);
			scalexy._setposition(ba,
					(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
					(View) _pcompartilha.getObject()), 0, _pbanner2.getTop());
			// Button area is 1%y shorter than the share panel.
			_pnlbotoes2.setHeight(_pcompartilha.getHeight() - Common.PerYToCurrent(1.0F, ba));
		}
		// The add-to-app button text is a single character from Chr(62002), a space and the
		// localized "addwhatsapp" text.
		_btnwhatsstk.setText(BA.ObjectToCharSequence(BA.ObjectToString(Character.valueOf(Common.Chr(62002))) + " "
				+ BA.ObjectToString(lg._texts.Get("addwhatsapp"))));
		ColorDrawable _verde = new ColorDrawable();
		_verde.Initialize(Colors.RGB(34, 139, 34), 0);
		ColorDrawable _gray = new ColorDrawable();
		_gray.Initialize(Colors.RGB(211, 211, 211), 0);
		// Progress bar gets a green fill on a light gray background.
		funcoes._setprogressbarcolors(ba, _pb1, _verde.getObject(), _gray.getObject());
		// Store link to this app, built from the package name and passed to CreatePack.
		_url_app = "https://play.google.com/store/apps/details?id=" + B4AApplication.getPackageName();
		// On scale factors above 1 the main panels are rescaled through funcoes._scaleview.
		if (funcoes._getscale(ba) > 1.0F) {
			funcoes._scaleview(ba, _pnlab);
			funcoes._scaleview(ba, _pcontent);
			funcoes._scaleview(ba, _pnlbtnwhats);
			funcoes._scaleview(ba, _pbanner2);
			funcoes._scaleview(ba, _pinfo);
			funcoes._scaleview(ba, _pnlbotoes2);
		}
		return "";
	}

	/**
	 * Clears the header labels and grid items and resets pageshown, so the next Appear loads only
	 * if the page is marked as shown again.
	 */
	public String _b4xpage_disappear() throws Exception {
		_lbtipo2.setText(BA.ObjectToCharSequence(""));
		_lbinfo2.setText(BA.ObjectToCharSequence(""));
		_stickergrid._clearitems();
		b4xpages._getinstance(ba)._pageshown = false;
		return "";
	}

	public String _b4xpage_background() throws Exception {
		return "";
	}

	public String _b4xpage_foreground() throws Exception {
		return "";
	}

	/**
	 * Every share button saves the card first, because the share methods attach cartaomensagem.jpg
	 * from the shared folder by URI.
	 */
	public String _btnface_click() throws Exception {
		_savecard(starter._fileprovider._sharedpath, "cartaomensagem.jpg");
		_sharefacebook();
		return "";
	}

	/**
	 * Close button hides the share panel only when it is visible, with the same 200 ms animation
	 * as the back handler.
	 */
	public String _btnfechar2_click() throws Exception {
		if (_pcompartilha.getVisible()) {
			_pcompartilha.SetVisibleAnimated(200, false);
		}
		return "";
	}

	public String _btninsta_click() throws Exception {
		_savecard(starter._fileprovider._sharedpath, "cartaomensagem.jpg");
		_shareinstagram();
		return "";
	}

	/**
	 * Arrow in the action bar opens the b4xpages menu with this page.
	 */
	public String _btnmenu_click() throws Exception {
		b4xpages._showmenu(ba, this);
		return "";
	}

	public String _btnshare2_click() throws Exception {
		_savecard(starter._fileprovider._sharedpath, "cartaomensagem.jpg");
		_sharegeneric();
		return "";
	}

	/**
	 * Shares the card image directly to the package named in SetPackage; if starting the activity
	 * fails a toast is shown.
	 */
	public String _btntelegram_click() throws Exception {
		_savecard(starter._fileprovider._sharedpath, "cartaomensagem.jpg");
		IntentWrapper _in = new IntentWrapper();
		_in.Initialize(_in.ACTION_SEND, "");
		_in.SetType("image/*");
		_in.PutExtra(_in.EXTRA_STREAM, starter._fileprovider._getfileuri("cartaomensagem.jpg"));
		_in.SetPackage("org.telegram.messenger");
		try {
			Common.StartActivity(ba, _in.getObject());
		} catch (Exception e13) {
			ba.setLastException(e13);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Telegram n\u00e3o dispon\u00edvel!"), false);
		}
		// The analytics event is sent even when the activity could not be started.
		starter._analytics.SendEvent("PostTelegram", Common.createMap(new Object[]{"fig", _id_stk}));
		return "";
	}

	public String _btntwitter_click() throws Exception {
		_savecard(starter._fileprovider._sharedpath, "cartaomensagem.jpg");
		_sharetwitter();
		return "";
	}

	public String _btnwhats_click() throws Exception {
		_savecard(starter._fileprovider._sharedpath, "cartaomensagem.jpg");
		_sharewhatsapp();
		return "";
	}

	/**
	 * When starter._fl_v is true the pack is sent right away; otherwise PremiadoCompleto runs
	 * first and sends it afterwards.
	 */
	public String _btnwhatsstk_click() throws Exception {
		if (starter._fl_v) {
			_enviarstickers();
			return "";
		}
		_premiadocompleto();
		return "";
	}

	/**
	 * Gives every field a fresh wrapper or default value; it runs from innerInitialize before the
	 * layout binds the views.
	 */
	public String _class_globals() throws Exception {
		_pageroot = new B4XViewWrapper();
		_xui = new B4XViewWrapper.XUI();
		_ionevent = new Object();
		_pnlbacksticker = new PanelWrapper();
		_stickergrid = new grid();
		_pcontent = new PanelWrapper();
		_pnlab = new PanelWrapper();
		_btnwhatsstk = new ButtonWrapper();
		_ivtray = new ImageViewWrapper();
		_stickercommander = new StickerCommander();
		_packname = "";
		_packid = "";
		_url_app = "";
		_nome_app = "Figurinhas de Am\u00e9m";
		_adv1 = new AdViewWrapper();
		_interstitialad = new AdViewWrapper.InterstitialAdWrapper();
		_pbanner2 = new PanelWrapper();
		_pb1 = new ProgressBarWrapper();
		_lbinfo2 = new LabelWrapper();
		_lbtipo2 = new LabelWrapper();
		_adpanel = new PanelWrapper();
		_pcompartilha = new PanelWrapper();
		_ivcartao = new ImageViewWrapper();
		_lbinfocartao = new LabelWrapper();
		_lbalteracartao = new LabelWrapper();
		_pcartao = new PanelWrapper();
		_id_stk = "";
		_btnwhats = new ButtonWrapper();
		_btninsta = new ButtonWrapper();
		_btnface = new ButtonWrapper();
		_btntwitter = new ButtonWrapper();
		_btnshare2 = new ButtonWrapper();
		_btntelegram = new ButtonWrapper();
		_adsize = new starter._adsize();
		_pnlrodape = new PanelWrapper();
		_pnlbtnwhats = new PanelWrapper();
		_pinfo = new PanelWrapper();
		_pnlbotoes2 = new PanelWrapper();
		_ivbtnmenu = new ImageViewWrapper();
		_lbclique = new LabelWrapper();
		_lbcompartilha2 = new LabelWrapper();
		return "";
	}

	public void _complete(boolean _success) throws Exception {
	}

	/**
	 * Loads the action bar layout into _pnlab and sets the back arrow image from the assets.
	 */
	public String _cria_actionbar() throws Exception {
		_pnlab.LoadLayout("layActionBar", ba);
		_ivbtnmenu.setBitmap(Common.LoadBitmap(File.getDirAssets(), "ic_arrow_left_black_24dp.png").getObject());
		return "";
	}

	/**
	 * Starts the send flow; control returns to the caller at the first wait while the result is
	 * pending.
	 */
	public void _enviarstickers() throws Exception {
		ResumableSub_EnviarStickers rsub = new ResumableSub_EnviarStickers(this);
		rsub.resume(ba, null);
	}

	// Asks WhatsApp to add the current pack and waits for the activity result.
	public static class ResumableSub_EnviarStickers extends BA.ResumableSub {
		public ResumableSub_EnviarStickers(pagesticker2 parent) {
			this.parent = parent;
		}

		pagesticker2 parent;
		IntentWrapper _in = null;
		String _pct = "";
		String _methodname = "";
		Object[] _args = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						_in = new IntentWrapper();
						// Custom action asking the receiving app to enable the pack, with the pack
						// id, content provider authority and name as extras.
						_in.Initialize("com.whatsapp.intent.action.ENABLE_STICKER_PACK", "");
						_pct = BA.NumberToString(starter._selectedpack);
						// The id is the selected pack number as text, the same value stored in
						// _packid and used with CreatePack.
						_in.PutExtra("sticker_pack_id", _pct);
						starter._analytics.SendEvent("sticker_" + BA.NumberToString(starter._selectedpack),
								(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
						// Authority is this app's package name plus ".stickercontentprovider".
						_in.PutExtra("sticker_pack_authority", B4AApplication.getPackageName() + ".stickercontentprovider");
						// Pack name is read at index selectedpack - 1, matching _packname.
						_in.PutExtra("sticker_pack_name", starter._packagenames.Get(starter._selectedpack - 1));
						// The read URI permission flag lets the target app read the content URIs
						// this app serves.
						_in.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						parent._startactivityforresult(_in);
						// Waits for the ion_event raised when the started activity returns; its
						// method name and arguments arrive in result.
						Common.WaitFor("ion_event", ba, this, null);
						this.state = 7;
						return;

					case 7:
						this.state = 1;
						// result[0] is the callback name and result[1] its argument array;
						// _args[0] is the activity result code.
						_methodname = (String) result[0];
						_args = (Object[]) result[1];
						Common.LogImpl("311730966", _methodname, Colors.Yellow);
						Common.LogImpl("311730967", BA.ObjectToString(_args[0]), Colors.Yellow);
						break;

					case 1:
						this.state = 6;
						// Compared with the boxed integer 0: a result code of 0 skips the
						// interstitial, any other code shows it.
						if (!_args[0].equals(0)) {
							this.state = 3;
						}
						break;

					case 3:
						this.state = 6;
						parent._showinterstitial();
						break;

					case 6:
						this.state = -1;
						// The menu is shown after the result whatever code came back.
						b4xpages._showmenu(ba, parent);
						break;
				}
			}
		}
	}

	/**
	 * Runs getBA on this instance through JavaObject reflection, giving the BA used to start
	 * activities for a result.
	 */
	public Object _getba() throws Exception {
		return ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this))
				.RunMethod("getBA", (Object[]) Common.Null);
	}

	/**
	 * Grid callback with a zero-based index; the sticker file number is one-based.
	 */
	public String _grid_itemclick(Object _panelitem, Object _idx) throws Exception {
		// Example: pack 2 and index 0 give _id_stk "2-1", loading asset 2/2-1.webp.
		_id_stk = BA.NumberToString(starter._selectedpack) + "-" + BA.NumberToString(BA.ObjectToNumber(_idx) + 1.0);
		// The image is sampled to about 300 by 300 dip; a load failure is logged and toasted, and
		// the share panel still opens.
		try {
			_ivcartao.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),
					BA.NumberToString(starter._selectedpack) + "/" + _id_stk + ".webp", Common.DipToCurrent(300),
					Common.DipToCurrent(300)).getObject());
		} catch (Exception e6) {
			ba.setLastException(e6);
			Common.LogImpl("312845062", BA.ObjectToString(Common.LastException(ba)), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao carregar imagem!" + "\n"
					+ "Retorne para a tela principal e abra novamente o pacote." + "\n"
					+ "D\u00favidas? Contate nosso suporte."), true);
		}
		_openshare();
		return "";
	}

	/**
	 * Tapping the hint label shows a toast that says to tap a sticker.
	 */
	public String _lbclique_click() throws Exception {
		Common.ToastMessageShow(BA.ObjectToCharSequence("Clique na figurinha para compartilhar!"), false);
		return "";
	}

	public String _mwadi1_adclosed() throws Exception {
		return "";
	}

	/**
	 * Interstitial failure handler; the error text is computed each time but logged only in debug
	 * builds.
	 */
	public String _mwadi1_adfailedtoload(String _errorcode) throws Exception {
		String _aderrortext = funcoes._getaderrortext(ba, _errorcode);
		if (funcoes._isdebugging(ba)) {
			Common.LogImpl("312320773", "mwadi1 failed code : " + _aderrortext, 0);
		}
		return "";
	}

	public String _mwadi1_adloaded() throws Exception {
		Common.LogImpl("312451841", "mwadi1 loaded", 0);
		return "";
	}

	public String _mwadi1_receivead() throws Exception {
		Common.LogImpl("312517377", "mwadi1 received", 0);
		return "";
	}

	/**
	 * Handlers with the mwadi2 prefix receive events of the interstitial set up in
	 * B4XPage_Created.
	 */
	public String _mwadi2_adclosed() throws Exception {
		return "";
	}

	public String _mwadi2_adfailedtoload(String _errorcode) throws Exception {
		String _aderrortext = funcoes._getaderrortext(ba, _errorcode);
		if (funcoes._isdebugging(ba)) {
			Common.LogImpl("312582917", "mwadi2 failed code : " + _aderrortext, 0);
		}
		return "";
	}

	public String _mwadi2_adloaded() throws Exception {
		Common.LogImpl("312713985", "mwadi2 loaded", 0);
		return "";
	}

	public String _mwadi2_receivead() throws Exception {
		Common.LogImpl("312779521", "mwadi2 received", 0);
		return "";
	}

	/**
	 * Starts the share panel animation and returns at its first sleep.
	 */
	public void _openshare() throws Exception {
		ResumableSub_AbreCompartilhamento rsub = new ResumableSub_AbreCompartilhamento(this);
		rsub.resume(ba, null);
	}

	// Shows the share panel and reveals the share buttons one after another.
	public static class ResumableSub_AbreCompartilhamento extends BA.ResumableSub {
		public ResumableSub_AbreCompartilhamento(pagesticker2 parent) {
			this.parent = parent;
		}

		pagesticker2 parent;
		/**
		 * Delay in ms between button reveals: 200, or 50 when starter._fl_v is true.
		 */
		int _tempo = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					// All six buttons are hidden first so each showing animates in again.
					case 0:
						this.state = 1;
						parent._btnwhats.setVisible(false);
						parent._btninsta.setVisible(false);
						parent._btntelegram.setVisible(false);
						parent._btnface.setVisible(false);
						parent._btntwitter.setVisible(false);
						parent._btnshare2.setVisible(false);
						// Semi-transparent dark gray overlay, moved to the left edge before it
						// fades in.
						parent._pcompartilha.setColor(Colors.ARGB(180, 60, 60, 60));
						parent._pcompartilha.setLeft(0);
						parent._pcompartilha.SetVisibleAnimated(200, true);
						_tempo = 200;
						break;

					case 1:
						this.state = 4;
						if (starter._fl_v) {
							this.state = 3;
						}
						break;

					case 3:
						this.state = 4;
						_tempo = 50;
						break;

					// Six sleeps of _tempo lie before the last button: 1200 ms at 200 ms each, or
					// 300 ms at 50 ms.
					case 4:
						this.state = -1;
						Common.Sleep(ba, this, _tempo);
						this.state = 5;
						return;

					// Each next button gets a longer fade: 120, 240, 360, 480, 600 and 720 ms.
					case 5:
						this.state = -1;
						parent._btnwhats.SetVisibleAnimated(120, true);
						Common.Sleep(ba, this, _tempo);
						this.state = 6;
						return;

					case 6:
						this.state = -1;
						parent._btninsta.SetVisibleAnimated(240, true);
						Common.Sleep(ba, this, _tempo);
						this.state = 7;
						return;

					case 7:
						this.state = -1;
						parent._btntelegram.SetVisibleAnimated(360, true);
						Common.Sleep(ba, this, _tempo);
						this.state = 8;
						return;

					case 8:
						this.state = -1;
						parent._btnface.SetVisibleAnimated(480, true);
						Common.Sleep(ba, this, _tempo);
						this.state = 9;
						return;

					case 9:
						this.state = -1;
						parent._btntwitter.SetVisibleAnimated(600, true);
						Common.Sleep(ba, this, _tempo);
						this.state = 10;
						return;

					case 10:
						this.state = -1;
						parent._btnshare2.SetVisibleAnimated(720, true);
						break;
				}
			}
		}
	}

	/**
	 * Tapping the overlay outside the buttons closes it, like the close button.
	 */
	public String _pcompartilha_click() throws Exception {
		if (_pcompartilha.getVisible()) {
			_pcompartilha.SetVisibleAnimated(200, false);
		}
		return "";
	}

	/**
	 * Touch handler that does nothing and returns an empty string.
	 */
	public String _pcompartilha_touch(int _action, float _x, float _y) throws Exception {
		return "";
	}

	/**
	 * _totfig is the last zero-based sticker index, so _totfig + 1 stickers are processed.
	 */
	public void _preencherstickers(int _pct, int _totfig) throws Exception {
		ResumableSub_PreencherStickers rsub = new ResumableSub_PreencherStickers(this, _pct, _totfig);
		rsub.resume(ba, null);
	}

	// Copies the tray icon and stickers of the pack, recreates the sticker pack and fills the grid.
	public static class ResumableSub_PreencherStickers extends BA.ResumableSub {
		public ResumableSub_PreencherStickers(pagesticker2 parent, int _pct, int _totfig) {
			this.parent = parent;
			this._pct = _pct;
			this._totfig = _totfig;
		}

		pagesticker2 parent;
		int _pct;
		int _totfig;
		/**
		 * One bitmap wrapper reused for each sticker; Initialize replaces its content on every
		 * pass.
		 */
		CanvasWrapper.BitmapWrapper _bmp = null;
		String _nome_fig = "";
		String _nome_tray = "";
		/**
		 * Success flag of the async tray copy, read from the complete event.
		 */
		boolean _success = false;
		B4XViewWrapper.B4XBitmapWrapper _img = null;
		int _i = 0;
		int _id_arq = 0;
		/**
		 * Step and bound of the sticker loop, kept as fields so they survive the sleeps inside the
		 * loop.
		 */
		int step28;
		int limit28;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						_bmp = new CanvasWrapper.BitmapWrapper();
						_nome_fig = "";
						// Tray file name follows the tray_N.png pattern, as in B4XPage_Appear.
						_nome_tray = "tray_" + BA.NumberToString(_pct) + ".png";
						// The tray icon is copied into the shared folder asynchronously and the
						// sub waits for the complete event before it reads the copy.
						Common.WaitFor("complete", ba, this,
								File.CopyAsync(ba, File.getDirAssets(), BA.NumberToString(_pct) + "/" + _nome_tray,
								starter._fileprovider._sharedpath, _nome_tray));
						this.state = 17;
						return;

					case 17:
						this.state = 1;
						_success = (Boolean) result[0];
						_img = new B4XViewWrapper.B4XBitmapWrapper();
						// The tray icon is loaded again from the shared copy, scaled to the image
						// view.
						_img = B4XViewWrapper.XUI.LoadBitmapResize(starter._fileprovider._sharedpath, _nome_tray,
								parent._ivtray.getWidth(), parent._ivtray.getHeight(), true);
						parent._ivtray.setBitmap(_img.getObject());
						break;

					case 1:
						this.state = 6;
						// An existing pack with this id is deleted first, so CreatePack always
						// starts from an empty pack.
						if (parent._stickercommander.StickerPackExists(ba, parent._packid)) {
							this.state = 3;
						} else {
							this.state = 5;
						}
						break;

					case 3:
						this.state = 6;
						Common.LogImpl("311403274", "Pack already exists.", 0);
						parent._stickercommander.DeletePack(ba, parent._packid);
						Common.LogImpl("311403276", "Pack DELETED.", 0);
						break;

					case 5:
						this.state = 6;
						Common.LogImpl("311403278", "Pack NOT exist.", 0);
						break;

					case 6:
						this.state = 7;
						// The tray URI points at the copy in the shared folder, so the async copy
						// must have finished before this call.
						parent._stickercommander.CreatePack(ba, parent._packname, parent._nome_app,
								(Uri) starter._fileprovider._getrawfileuri(_nome_tray), parent._packid, false, "1",
								parent._url_app, false);
						// Grid over _pcontent with 3 columns, 10 dip spacing and 2 dip borders;
						// this event class receives grid_itemclick.
						parent._stickergrid._initialize(ba, parent, parent._pcontent, 3, Common.DipToCurrent(10), 14,
								Colors.RGB(90, 90, 90), Colors.White, Common.DipToCurrent(2), true);
						break;

					case 7:
						this.state = 16;
						step28 = 1;
						// The bound is inclusive: _i runs from 0 through _totfig.
						limit28 = _totfig;
						_i = 0;
						this.state = 18;
						break;

					case 9:
						this.state = 10;
						// Asset files are numbered from 1, so index _i maps to file _i + 1; for
						// pack 4 and _i 0 the file is 4-1.webp.
						_id_arq = _i + 1;
						_nome_fig = BA.NumberToString(_pct) + "-" + BA.NumberToString(_id_arq) + ".webp";
						// The sticker is copied to the shared folder because AddStickerToPack
						// takes the URI of that copy, not of the asset.
						File.Copy(File.getDirAssets(), BA.NumberToString(_pct) + "/" + _nome_fig,
								starter._fileprovider._sharedpath, _nome_fig);
						_bmp.Initialize(File.getDirAssets(), BA.NumberToString(_pct) + "/" + BA.NumberToString(_pct) + "-"
								+ BA.NumberToString(_i + 1) + ".webp");
						break;

					case 10:
						this.state = 15;
						// Stickers whose bitmap did not load are skipped: they are neither added
						// to the grid nor to the pack.
						if (_bmp.IsInitialized()) {
							this.state = 12;
						} else {
							this.state = 14;
						}
						break;

					case 12:
						this.state = 15;
						parent._stickergrid._additem(_i, "", "", _bmp);
						// Grid and pack get the sticker in the same pass, so grid index _i matches
						// sticker file _i + 1.
						parent._stickercommander.AddStickerToPack(ba,
								(Uri) starter._fileprovider._getrawfileuri(_nome_fig), parent._packid);
						// Example: with _totfig 29, _i 14 gives 48 and _i 29 gives 100; with
						// _totfig 0 the division gives NaN, which casts to 0.
						parent._pb1.setProgress((int) ((double) _i / (double) _totfig * 100.0));
						// A 30 ms pause after each sticker lets the grid and progress bar redraw
						// while loading.
						Common.Sleep(ba, this, 30);
						this.state = 20;
						return;

					case 20:
						this.state = 15;
						break;

					case 14:
						this.state = 15;
						break;

					case 15:
						this.state = 19;
						break;

					// After the loop the add-to-app button fades in over 800 ms.
					case 16:
						this.state = -1;
						parent._btnwhatsstk.SetVisibleAnimated(800, true);
						break;

					case 18:
						this.state = 16;
						// step28 is always 1, so only the first half of the test matters.
						if ((step28 > 0 && _i <= limit28) || (step28 < 0 && _i >= limit28)) {
							this.state = 9;
						}
						break;

					case 19:
						this.state = 18;
						_i = _i + 0 + step28;
						break;
				}
			}
		}
	}

	/**
	 * Starts the pre-send flow; sending happens later inside it.
	 */
	public void _premiadocompleto() throws Exception {
		ResumableSub_PremiadoCompleto rsub = new ResumableSub_PremiadoCompleto(this);
		rsub.resume(ba, null);
	}

	// Reloads the interstitial when needed, then starts sending the pack to WhatsApp.
	public static class ResumableSub_PremiadoCompleto extends BA.ResumableSub {
		public ResumableSub_PremiadoCompleto(pagesticker2 parent) {
			this.parent = parent;
		}

		pagesticker2 parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						break;

					case 1:
						this.state = 10;
						// When starter._fl_v is false and the interstitial exists, a new ad is
						// loaded before sending.
						if (!starter._fl_v) {
							this.state = 3;
						}
						break;

					case 3:
						this.state = 4;
						break;

					case 4:
						this.state = 9;
						if (parent._interstitialad.IsInitialized()) {
							this.state = 6;
						}
						break;

					case 6:
						this.state = 9;
						parent._interstitialad.LoadAd(ba);
						break;

					case 9:
						this.state = 10;
						break;

					case 10:
						this.state = -1;
						// A toast is shown, then after 100 ms EnviarStickers sends the pack,
						// whatever path came before.
						Common.ToastMessageShow(BA.ObjectToCharSequence("Instale o pacote!"), false);
						Common.Sleep(ba, this, 100);
						this.state = 11;
						return;

					case 11:
						this.state = -1;
						parent._enviarstickers();
						break;
				}
			}
		}
	}

	/**
	 * Writes a snapshot of the card panel to _dir/_filename as JPEG; share methods call it before
	 * they attach the file.
	 */
	public String _savecard(String _dir, String _filename) throws Exception {
		B4XViewWrapper _bv = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_pcartao.getObject());
		CanvasWrapper.BitmapWrapper _bit = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
				new CanvasWrapper.BitmapWrapper(), (Bitmap) _bv.Snapshot().getObject());
		// If the snapshot is not initialized nothing is written, and any earlier file of that name
		// stays in place.
		if (!_bit.IsInitialized()) {
			return "";
		}
		try {
			// Quality 90 JPEG; append false overwrites the file from a previous share.
			_bit.WriteToStream(File.OpenOutput(_dir, _filename, false).getObject(), 90,
					BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
		} catch (Exception e23) {
			ba.setLastException(e23);
			Common.LogImpl("312976139", BA.ObjectToString(Common.LastException(ba)), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao gravar imagem do cart\u00e3o!"), false);
		}
		return "";
	}

	/**
	 * Builds an image share intent and aims it at a component from the same package as the default
	 * class name.
	 */
	public String _sharefacebook() throws Exception {
		PackageManagerWrapper _packagemanager = new PackageManagerWrapper();
		IntentWrapper _i1 = new IntentWrapper();
		_i1.Initialize(_i1.ACTION_SEND, "");
		_i1.SetType("image/jpg");
		// Lists the activities that can handle the intent; each entry converts to a package/class
		// string.
		BA.IterableList _activities = _packagemanager.QueryIntentActivities(_i1.getObject());
		// Default component, used when no resolved activity starts with the same package prefix.
		String _cn = "com.facebook.katana/com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias";
		final int limit5 = _activities.getSize();
		// The first matching activity wins and the loop stops there.
		for (int _i = 0; _i < limit5; _i++) {
			String _cc = BA.ObjectToString(_activities.Get(_i));
			if (_cc.startsWith("com.facebook.katana/")) {
				_cn = _cc;
				Common.LogImpl("313303820", "cn: " + _cn, 0);
				break;
			}
		}
		_i1.PutExtra("android.intent.extra.TEXT", "");
		// Component and stream are set before starting; a failure shows a toast that points to the
		// generic share button.
		_i1.SetComponent(_cn);
		_i1.PutExtra(_i1.EXTRA_STREAM, starter._fileprovider._getfileuri("cartaomensagem.jpg"));
		try {
			Common.StartActivity(ba, _i1.getObject());
		} catch (Exception e16) {
			ba.setLastException(e16);
			Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o foi poss\u00edvel compartilhar diretamente via Facebook!"
					+ "\n" + "Tente o bot\u00e3o Compartilhar."), true);
		}
		// The event records the sticker id even if the activity did not start.
		starter._analytics.SendEvent("PostFacebook", Common.createMap(new Object[]{"fig", _id_stk}));
		return "";
	}

	/**
	 * Aims the image share intent at the first resolved activity whose name matches both package
	 * prefix and handler class.
	 */
	public String _shareinstagram() throws Exception {
		IntentWrapper _i = new IntentWrapper();
		_i.Initialize(_i.ACTION_SEND, "");
		_i.SetType("image/*");
		_i.PutExtra(_i.EXTRA_STREAM, starter._fileprovider._getfileuri("cartaomensagem.jpg"));
		// If no activity matches, _cn stays empty when it is set as the component.
		BA.IterableList _activities = new PackageManagerWrapper().QueryIntentActivities(_i.getObject());
		String _cn = "";
		final int limit4 = _activities.getSize();
		for (int _index = 0; _index < limit4; _index++) {
			String _cc = BA.ObjectToString(_activities.Get(_index));
			if (_cc.startsWith("com.instagram.android") && _cc.contains("ShareHandlerActivity")) {
				_cn = _cc;
				break;
			}
		}
		_i.SetComponent(_cn);
		try {
			Common.StartActivity(ba, _i.getObject());
		} catch (Exception e21) {
			ba.setLastException(e21);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Compartilhamento direto n\u00e3o dispon\u00edvel!" + "\n"
					+ "Contate nosso suporte."), false);
		}
		starter._analytics.SendEvent("PostInstagram", Common.createMap(new Object[]{"fig", _id_stk}));
		return "";
	}

	/**
	 * Sends the card through a plain ACTION_SEND intent with the stream extra; a start failure
	 * shows a toast.
	 */
	public String _sharegeneric() throws Exception {
		IntentWrapper _i = new IntentWrapper();
		_i.Initialize(_i.ACTION_SEND, "");
		_i.SetType("image/jpg");
		// An empty component is set, and the file URI is logged before it is attached.
		_i.SetComponent("");
		Common.LogImpl("313107208", "FileToSend: "
				+ BA.ObjectToString(starter._fileprovider._getfileuri("cartaomensagem.jpg")), 0);
		_i.PutExtra(_i.EXTRA_STREAM, starter._fileprovider._getfileuri("cartaomensagem.jpg"));
		try {
			Common.StartActivity(ba, _i.getObject());
		} catch (Exception e27) {
			ba.setLastException(e27);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Op\u00e7\u00e3o n\u00e3o dispon\u00edvel!"), false);
		}
		starter._analytics.SendEvent("PostShare", Common.createMap(new Object[]{"fig", _id_stk}));
		return "";
	}

	/**
	 * Like the Instagram method, but only the package prefix is matched, without a class name
	 * check.
	 */
	public String _sharetwitter() throws Exception {
		IntentWrapper _i = new IntentWrapper();
		_i.Initialize(_i.ACTION_SEND, "");
		_i.SetType("image/*");
		_i.PutExtra(_i.EXTRA_STREAM, starter._fileprovider._getfileuri("cartaomensagem.jpg"));
		BA.IterableList _activities = new PackageManagerWrapper().QueryIntentActivities(_i.getObject());
		String _cn = "";
		final int limit5 = _activities.getSize();
		for (int _index = 0; _index < limit5; _index++) {
			String _cc = BA.ObjectToString(_activities.Get(_index));
			if (_cc.startsWith("com.twitter.android")) {
				_cn = _cc;
				break;
			}
		}
		_i.SetComponent(_cn);
		try {
			Common.StartActivity(ba, _i.getObject());
		} catch (Exception e21) {
			ba.setLastException(e21);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Twitter n\u00e3o dispon\u00edvel!"), false);
		}
		starter._analytics.SendEvent("PostTwitter", Common.createMap(new Object[]{"fig", _id_stk}));
		return "";
	}

	/**
	 * Picks the first resolved activity whose package name starts with the given prefix and starts
	 * it with the card image.
	 */
	public String _sharewhatsapp() throws Exception {
		PackageManagerWrapper _packagemanager = new PackageManagerWrapper();
		IntentWrapper _i1 = new IntentWrapper();
		_i1.Initialize(_i1.ACTION_SEND, "");
		_i1.SetType("image/jpg");
		// A failure while making the file URI is logged and toasted, but the lookup and start
		// still follow.
		try {
			_i1.PutExtra(_i1.EXTRA_STREAM, starter._fileprovider._getfileuri("cartaomensagem.jpg"));
		} catch (Exception e5) {
			ba.setLastException(e5);
			Common.LogImpl("313041675", BA.ObjectToString(Common.LastException(ba)), 0);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao criar cart\u00e3o para compartilhamento!"), false);
		}
		// Resolution uses the intent after the stream extra has been added.
		BA.IterableList _activities = _packagemanager.QueryIntentActivities(_i1.getObject());
		String _cn = "";
		final int limit10 = _activities.getSize();
		for (int _i = 0; _i < limit10; _i++) {
			String _cc = BA.ObjectToString(_activities.Get(_i));
			if (_cc.startsWith("com.whatsapp")) {
				_cn = _cc;
				break;
			}
		}
		_i1.SetComponent(_cn);
		try {
			Common.StartActivity(ba, _i1.getObject());
		} catch (Exception e19) {
			ba.setLastException(e19);
			Common.ToastMessageShow(BA.ObjectToCharSequence("Whatsapp n\u00e3o dispon\u00edvel!"), false);
		}
		starter._analytics.SendEvent("PostWhatsApp", Common.createMap(new Object[]{"fig", _id_stk}));
		return "";
	}

	/**
	 * Callback raised through the ion proxy; _args[1] is the returned intent, which can be null.
	 */
	public Object _ion_event(String _methodname, Object[] _args) throws Exception {
		// Only non-null intents are read: all their extras are logged, plus any validation_error
		// extra.
		if (_args[1] != null) {
			IntentWrapper _in = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(),
					(Intent) _args[1]);
			Common.LogImpl("311468804", "ExtrasToString: " + _in.ExtrasToString(), 0);
			if (_in.HasExtra("validation_error")) {
				Common.LogImpl("311468808", "Validation-Error: "
						+ Common.SmartStringFormatter("", BA.ObjectToString(_in.GetExtra("validation_error"))), 0);
			}
		}
		return Common.Null;
	}

	/**
	 * Shows the interstitial only when starter._fl_v is false and an ad has finished loading, then
	 * sets the activity transition animation.
	 */
	public String _showinterstitial() throws Exception {
		if (!starter._fl_v && _interstitialad.getReady()) {
			_interstitialad.Show(ba);
			utils._overrideactivityanimation(ba, utils._animation_left_right, utils._animation_left_right1);
		}
		return "";
	}

	// Starts the intent for a result; the result is delivered to the ion_event sub.
	public String _startactivityforresult(IntentWrapper _intent) throws Exception {
		// The BA from _getba is used because startActivityForResult is called on it through
		// JavaObject.
		JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba());
		// CreateEvent builds an IOnActivityResult proxy with the "ion" prefix, so its callback is
		// raised as ion_event.
		_ionevent = _jo.CreateEvent(ba, "anywheresoftware.b4a.IOnActivityResult", "ion", Common.Null);
		// Arguments are the callback proxy followed by the intent.
		_jo.RunMethod("startActivityForResult", new Object[]{_ionevent, _intent.getObject()});
		return "";
	}

	/**
	 * Called by BA to raise events on this class; it records the sender for the sub being called.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		// The two subs that take arguments are dispatched directly with their arguments cast.
		if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
			return _b4xpage_created((B4XViewWrapper) args[0]);
		}
		if (BA.fastSubCompare(sub, "GRID_ITEMCLICK")) {
			return _grid_itemclick(args[0], args[1]);
		}
		// Other names return SubNotFound, so they are not run by this method.
		return BA.SubDelegator.SubNotFound;
	}
}
