/*
 * Wraps consent queries for script code. The two status getters return the ConsentInformation
 * values directly. Each of the two asynchronous requests creates a Pending resumable sub and
 * starts the call with a callback that finishes that sub with true. It then hands the sub back
 * wrapped, so a caller can wait for complete. Both requests read the context from ba, which exists
 * only after _initialize has run.
 */
package br.com.as2.aplicativos.amenstickers;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import com.google.android.ump.ConsentInformation;

import java.lang.reflect.Method;
import java.util.HashMap;

/** Ad-consent helper: status, information update and consent form; the async calls end with complete(Boolean). */
public class adshelper extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * Sub lookup table, filled by reflection on the first initialize of any instance and then
	 * shared by all of them.
	 */
	private static HashMap<String, Method> htSubs;

	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "br.com.as2.aplicativos.amenstickers.adshelper");
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
		}
		this.ba.raiseEvent2(null, true, "class_globals", false);
	}

	public String _class_globals() throws Exception {
		return "";
	}

	public String _initialize(BA ba) throws Exception {
		innerInitialize(ba);
		return "";
	}

	/** "UNKNOWN", "REQUIRED", "OBTAINED" or "NOT_REQUIRED". */
	public String getConsentStatus() {
		return ConsentInformation.getConsentStatus();
	}

	public boolean isPrivacyOptionsRequired() {
		return ConsentInformation.isPrivacyOptionsRequired();
	}

	public Common.ResumableSubWrapper requestConsentInfo(boolean tagForUnderAge) {
		Pending sub = new Pending();
		// The callback passes no result of the update on; the waiting caller always receives true.
		ConsentInformation.requestConsentInfoUpdate(ba.context(), () -> Common.ReturnFromResumableSub(sub, true));
		return wrap(sub);
	}

	public Common.ResumableSubWrapper showConsentForm() {
		Pending sub = new Pending();
		// Completion, like the info request, reports only that the form flow returned, not what
		// the user chose.
		ConsentInformation.showConsentForm(ba.context(), () -> Common.ReturnFromResumableSub(sub, true));
		return wrap(sub);
	}

	private static Common.ResumableSubWrapper wrap(BA.ResumableSub sub) {
		// Wrapping lets script code use the sub as a ResumableSub object in WaitFor.
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), sub);
	}

	/** Stands for the running call that a WaitFor("complete") waits on. */
	private static class Pending extends BA.ResumableSub {
		@Override
		public void resume(BA ba, Object[] result) {
		}
	}
}
