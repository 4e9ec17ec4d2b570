/*
 * Builds and drives a page that offers an ad-free subscription, with texts in English or
 * Portuguese and buttons for a restore notice, a suggestion email and the subscription-management
 * web page. `_initialize` must run first: it creates the `BA` and runs `_class_globals`, so every
 * view wrapper exists before the page framework calls `callSub` with `B4XPAGE_CREATED`. That call
 * loads the layout into the root view and fills the labels. The two dialog flows are resumable
 * subs: each shows an async message box, returns, and continues when the `msgbox_result` answer
 * arrives.
 */
package br.com.as2.aplicativos.amenstickers;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pageassinatura extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * Sub lookup table shared by every instance; the first instance fills it from this class, and
	 * later instances reuse it.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public B4XViewWrapper _page = null;
	public B4XViewWrapper.XUI _xui = null;
	public LabelWrapper _lbinfo2 = null;
	public LabelWrapper _lbinfo1 = null;
	public LabelWrapper _lbtipomensal = null;
	public LabelWrapper _lbtipoanual = null;
	public ButtonWrapper _btnsugestao = null;
	public ButtonWrapper _btnassinar = null;
	public LabelWrapper _lbinfomensal = null;
	public LabelWrapper _lbinfoanual = null;
	public LabelWrapper _lbinfocancela = null;
	public LabelWrapper _lbmanagesubscription = null;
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
	 * Creates this instance's `BA` only once, then runs `class_globals` by reflection in shell
	 * mode, or through the event system otherwise.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "br.com.as2.aplicativos.amenstickers.pageassinatura");
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			Method m = this.getClass().getMethod("_class_globals", pageassinatura.class);
			m.invoke(this, new Object[] {null});
		} else {
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	/**
	 * Runs when the page is first created. Loading `layassina` binds that layout's views to the
	 * wrapper fields, so the `setText` calls below must follow it.
	 */
	public String _b4xpage_created(B4XViewWrapper _root) throws Exception {
		_page = _root;
		_page.LoadLayout("layassina", ba);
		// Logs the stored language code in upper case.
		Common.LogImpl("38454149", BA.ObjectToString(lg._kvs_lang._get("idioma")).toUpperCase(), 0);
		// Texts follow the language stored under "idioma"
		if (lg._kvs_lang._get("idioma").equals("en")) {
			// Only the exact value "en" selects English; any other stored language gets the
			// Portuguese texts.
			_lbinfo1.setText(BA.ObjectToCharSequence("Do you want an ad-free version with more options?"));
			_lbinfo2.setText(BA.ObjectToCharSequence("In the subscription plan you will no longer see ads, you will have access to offline options, additional features and you will contribute to the development and improvements of Amen Stickers."));
			_lbtipomensal.setText(BA.ObjectToCharSequence("Monthly Subscription"));
			_lbtipoanual.setText(BA.ObjectToCharSequence("Annual Subscription"));
			_lbinfomensal.setText(BA.ObjectToCharSequence("Monthly billing"));
			_lbinfoanual.setText(BA.ObjectToCharSequence("Discounted annual billing"));
			_btnsugestao.setText(BA.ObjectToCharSequence("Submit improvement suggestions"));
			_btnassinar.setText(BA.ObjectToCharSequence("Restore Previous Purchase"));
			_lbinfocancela.setText(BA.ObjectToCharSequence("Cancel anytime in Subscriptions on Google Play"));
			_lbmanagesubscription.setText(BA.ObjectToCharSequence("Manage/Cancel Subscription"));
		} else {
			_lbinfo1.setText(BA.ObjectToCharSequence("Quer uma versão sem anúncios e com mais opções?"));
			_lbinfo2.setText(BA.ObjectToCharSequence("No plano de assinatura você não verá mais anúncios, terá acesso a opções offline, recursos adicionais e contribuirá para o desenvolvimento e melhorias no Amen Stickers."));
			_lbtipomensal.setText(BA.ObjectToCharSequence("Assinatura Mensal"));
			_lbtipoanual.setText(BA.ObjectToCharSequence("Assinatura Anual"));
			_lbinfomensal.setText(BA.ObjectToCharSequence("Cobrança mensal"));
			_lbinfoanual.setText(BA.ObjectToCharSequence("Cobrança anual com desconto"));
			_btnsugestao.setText(BA.ObjectToCharSequence("Enviar sugestões de melhorias"));
			_btnassinar.setText(BA.ObjectToCharSequence("Restaurar Compra Anterior"));
			_lbinfocancela.setText(BA.ObjectToCharSequence("Cancele a qualquer momento em Assinaturas no Google Play"));
			_lbmanagesubscription.setText(BA.ObjectToCharSequence("Gerenciar/Cancelar Assinatura"));
		}
		return "";
	}

	/**
	 * The button labelled as restoring a purchase only starts the `ReativarCompra` dialog flow.
	 */
	public String _btnassinar_click() throws Exception {
		_reativarcompra();
		return "";
	}

	/**
	 * Hands this page to the page framework to be closed.
	 */
	public String _btnback_click() throws Exception {
		b4xpages._closepage(ba, this);
		return "";
	}

	public String _btnsugestao_click() throws Exception {
		_msgversaopaga();
		return "";
	}

	/**
	 * Gives every view field a fresh wrapper; it runs during initialisation, before the layout is
	 * loaded.
	 */
	public String _class_globals() throws Exception {
		_page = new B4XViewWrapper();
		_xui = new B4XViewWrapper.XUI();
		_lbinfo2 = new LabelWrapper();
		_lbinfo1 = new LabelWrapper();
		_lbtipomensal = new LabelWrapper();
		_lbtipoanual = new LabelWrapper();
		_btnsugestao = new ButtonWrapper();
		_btnassinar = new ButtonWrapper();
		_lbinfomensal = new LabelWrapper();
		_lbinfoanual = new LabelWrapper();
		_lbinfocancela = new LabelWrapper();
		_lbmanagesubscription = new LabelWrapper();
		return "";
	}

	/**
	 * Reached only when the user confirms the suggestion dialog. It opens a `SENDTO` `mailto:`
	 * intent with the recipient, a subject built from app label plus version name, and a body
	 * line. It is wrapped in a chooser so the user picks the mail app.
	 */
	public String _email_versaopaga() throws Exception {
		IntentWrapper _enviar = null;
		_enviar = new IntentWrapper();
		_enviar.Initialize("android.intent.action.SENDTO", "mailto:");
		_enviar.PutExtra("android.intent.extra.EMAIL", (Object) (new String[] {"contato@empresa.example"}));
		_enviar.PutExtra("android.intent.extra.SUBJECT", (Object) (B4AApplication.getLabelName() + " " + B4AApplication.getVersionName()));
		_enviar.PutExtra("android.intent.extra.TEXT", (Object) ("Tenho interesse na assinatura da versão paga sem anúncios..." + Common.CRLF));
		_enviar.WrapAsIntentChooser("Enviar e-mail");
		Common.StartActivity(ba, _enviar.getObject());
		return "";
	}

	public Object _initialize(BA ba) throws Exception {
		innerInitialize(ba);
		return this;
	}

	/**
	 * Opens the store's subscription page in a browser through a view intent.
	 */
	public String _lbmanagesubscription_click() throws Exception {
		Phone.PhoneIntents _i = null;
		_i = new Phone.PhoneIntents();
		Common.StartActivity(ba, (Object) (_i.OpenBrowser("https://play.google.com/store/account/subscriptions")));
		return "";
	}

	/**
	 * Starts the state machine at state 0; this returns as soon as the dialog is shown.
	 */
	public void _msgversaopaga() throws Exception {
		ResumableSub_MsgVersaoPaga rsub = new ResumableSub_MsgVersaoPaga(this);
		rsub.resume(ba, null);
	}

	public void _reativarcompra() throws Exception {
		ResumableSub_ReativarCompra rsub = new ResumableSub_ReativarCompra(this);
		rsub.resume(ba, null);
	}

	/**
	 * Stores the sender so handlers can read it, then dispatches only `B4XPAGE_CREATED` directly;
	 * every other sub name returns `SubNotFound`.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
			return _b4xpage_created((B4XViewWrapper) args[0]);
		}
		return BA.SubDelegator.SubNotFound;
	}

	public void _msgbox_result(int _result) throws Exception {
	}

	/**
	 * State machine for the restore notice: 0→1→3 shows the dialog and parks in state 11. The
	 * answer moves it to 4, and a positive answer goes 7→10→-1 with a restart toast. Any other
	 * answer goes to state 6, which returns without the toast. Exceptions raised while
	 * `catchState` is 9 jump to state 9, which logs them and shows a failure toast.
	 */
	public static class ResumableSub_ReativarCompra extends BA.ResumableSub {
		int _result = 0;
		pageassinatura parent;

		public ResumableSub_ReativarCompra(pageassinatura parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
					while (true) {
						switch (state) {
							case -1:
								return;
							case 0:
								this.state = 1;
								continue;
							case 1:
								// The try region starts here; `catchState` 9 routes errors from
								// states 3 to 7 to the handler.
								this.state = 10;
								this.catchState = 9;
								this.state = 3;
								continue;
							case 3:
								this.state = 4;
								this.catchState = 9;
								Common.Msgbox2Async(
										BA.ObjectToCharSequence("Esta opção só deve ser utilizada se você JÁ EFETIVOU A COMPRA interna no aplicativo." + Common.CRLF + Common.CRLF + "Verifique também se o app foi instalado utilizando a conta original da compra."),
										BA.ObjectToCharSequence("Reativar Compra"), "Prosseguir", "", "Cancelar",
										(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
										ba, true);
								// Resumes in state 11 with the dialog answer
								Common.WaitFor("msgbox_result", ba, this, null);
								// Set after `WaitFor` so the next `resume` call begins by reading
								// the answer.
								this.state = 11;
								return;
							case 4:
								this.state = 7;
								if (_result != DialogResponse.POSITIVE) {
									this.state = 6;
								}
								continue;
							case 6:
								this.state = 7;
								return;
							case 7:
								this.state = 10;
								Common.LogImpl("38912904", "RTV", 0);
								Common.ToastMessageShow(BA.ObjectToCharSequence("REINICIE o app (pressionando VOLTAR até sair) e verifique se a compra foi reativada com sucesso!" + Common.CRLF + Common.CRLF + "Dúvidas: contate nosso suporte."), true);
								continue;
							case 9:
								this.state = 10;
								// Clearing `catchState` makes any error from here on propagate
								// instead of looping back into the handler.
								this.catchState = 0;
								Common.LogImpl("38912908", BA.ObjectToString(Common.LastException(ba)), 0);
								Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao reativar compra!"), false);
								continue;
							case 10:
								this.state = -1;
								this.catchState = 0;
								continue;
							case 11:
								this.state = 4;
								// `result[0]` holds the dialog's `DialogResponse` value delivered
								// by `WaitFor`.
								_result = (Integer) result[0];
								continue;
							default:
								continue;
						}
					}
				} catch (Exception e) {
					// `catchState` 0 means the failing step was outside the try region, so the
					// exception is rethrown to the caller.
					if (this.catchState == 0) {
						throw e;
					}
					this.state = this.catchState;
					ba.setLastException(e);
				}
			}
		}
	}

	/**
	 * State machine for the suggestion dialog. State 0 shows the box and parks in 5. State 5
	 * stores the answer and moves to 1. A positive answer goes 3→4 and opens the email; any other
	 * answer goes straight to 4, and 4 ends the sub with -1. It has no exception handling.
	 */
	public static class ResumableSub_MsgVersaoPaga extends BA.ResumableSub {
		int _res = 0;
		pageassinatura parent;

		public ResumableSub_MsgVersaoPaga(pageassinatura parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						this.state = 1;
						// The dialog body ends with the numeric version code, unlike the email
						// subject, which uses the version name.
						Common.Msgbox2Async(
								BA.ObjectToCharSequence("Estamos analisando o desenvolvimento de uma versão com assinatura, sem a exibição de anúncios e com mais opções." + Common.CRLF + Common.CRLF + "Caso tenha interesse nesta versão encaminhe e-mail, com dúvidas e sugestões, para:" + Common.CRLF + "contato@empresa.example" + Common.CRLF + Common.CRLF + "Versão do App:  " + BA.NumberToString(B4AApplication.getVersionCode())),
								BA.ObjectToCharSequence("Versão sem Anúncios"), "Enviar e-mail", "", "Cancelar",
								(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
								ba, true);
						// Resumes in state 5 with the dialog answer
						Common.WaitFor("msgbox_result", ba, this, null);
						this.state = 5;
						return;
					case 1:
						this.state = 4;
						if (_res == DialogResponse.POSITIVE) {
							this.state = 3;
						}
						break;
					case 3:
						this.state = 4;
						parent._email_versaopaga();
						break;
					case 4:
						this.state = -1;
						break;
					case 5:
						this.state = 1;
						_res = (Integer) result[0];
						break;
					default:
						break;
				}
			}
		}
	}
}
