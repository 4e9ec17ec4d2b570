// Stand-in for the Google User Messaging Platform (a service that is not rebuilt): the ad-consent state.
package com.google.android.ump;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
	/** "UNKNOWN", "REQUIRED", "OBTAINED" or "NOT_REQUIRED". */
	public static String status = "UNKNOWN";
	/** The status an information update finds (only a test changes it). */
	public static String statusFromUpdate = "NOT_REQUIRED";
	public static boolean privacyOptionsRequired;

	public static String getConsentStatus() {
		return status;
	}

	public static boolean isPrivacyOptionsRequired() {
		return privacyOptionsRequired;
	}

	/** Updates the consent information; onDone runs later on the main looper. */
	public static void requestConsentInfoUpdate(Context context, Runnable onDone) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (status.equals("UNKNOWN"))
				status = statusFromUpdate;
			onDone.run();
		});
	}

	/** Shows the consent form; after OK consent is obtained and onDismiss runs. */
	public static void showConsentForm(Context context, Runnable onDismiss) {
		new AlertDialog.Builder(context).setTitle("Consent").setMessage("Ads may use data from this device.")
				.setPositiveButton("OK", (d, w) -> status = "OBTAINED").setCancelable(false)
				.setOnDismissListener(d -> onDismiss.run()).show();
	}
}
