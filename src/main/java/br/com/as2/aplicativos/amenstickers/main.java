/*
 * Launcher activity that creates the process-wide BA and runs each listed module's
 * _process_globals once per process. It attaches the page container to a new root view. On the
 * first creation it registers the three pages and shows MainPage. The lifecycle callbacks keep the
 * BA's current activity and paused flag in step and raise foreground and background events on the
 * top page. The back key goes to the page stack, and activity results and permission answers go to
 * the B4A runtime.
 */
package br.com.as2.aplicativos.amenstickers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.RuntimePermissions;

import com.google.android.gms.ads.AdListener;

import java.nio.charset.StandardCharsets;

// The launcher activity: hosts the pages (b4xpages) and forwards the activity events to them.
public class main extends Activity {
	/**
	 * Every page is added with this BA, and each onCreate replaces it.
	 */
	public static BA processBA;
	static main mostCurrent;
	/**
	 * This flag is static, so a recreated activity in the same process skips the module setup.
	 */
	private static boolean processGlobalsDone;

	public static void initializeProcessGlobals() {
		if (processGlobalsDone)
			return;
		processGlobalsDone = true;
		// Modules run in array order. A missing class or method, or any exception inside a module,
		// becomes a RuntimeException and stops startup.
		for (String module : new String[] {"starter", "cholidays", "utils", "xuiviewsutils", "servicejobs"}) {
			try {
				Class.forName("br.com.as2.aplicativos.amenstickers." + module).getMethod("_process_globals").invoke(null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Gives the bytes back as text; decodes nothing. */
	public static String _decodestring(byte[] data, int key) {
		return new String(data, StandardCharsets.UTF_8);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		processBA = new BA(this, null, null, "br.com.as2.aplicativos.amenstickers", "br.com.as2.aplicativos.amenstickers.main");
		initializeProcessGlobals();
		FrameLayout root = new FrameLayout(this);
		setContentView(root);
		b4xpages pages = b4xpages._getinstance(processBA);
		// This check must come before attach. If MainPage is already registered, as when the
		// activity is recreated within the same process, the pages only move to the new root, and
		// registering and showing are skipped.
		boolean first = b4xpages._getpage(processBA, "MainPage") == null;
		pages.attach(root);
		if (!first)
			return;
		try {
			b4xmainpage mp = new b4xmainpage();
			mp._initialize(processBA);
			// Pages are registered under these ids, which other code uses to look them up, such as
			// "MainPage" and "pagesticker2".
			b4xpages._addpage(processBA, "MainPage", mp);
			pagesticker2 ps = new pagesticker2();
			ps._initialize(processBA);
			b4xpages._addpage(processBA, "pagesticker2", ps);
			pageassinatura pa = new pageassinatura();
			pa._initialize(processBA);
			b4xpages._addpage(processBA, "pageassinatura", pa);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		b4xpages._showpage(processBA, "MainPage");
	}

	@Override
	protected void onResume() {
		super.onResume();
		mostCurrent = this;
		BA.currentActivity = this;
		// The BA is marked unpaused before the top page receives B4XPage_Foreground. onPause sets
		// the flag the other way before B4XPage_Background.
		processBA.setActivityPaused(false);
		b4xpages._getinstance(processBA).raiseTop("B4XPage_Foreground");
	}

	@Override
	protected void onPause() {
		super.onPause();
		processBA.setActivityPaused(true);
		b4xpages._getinstance(processBA).raiseTop("B4XPage_Background");
	}

	@Override
	public void onBackPressed() {
		// super is not called, so back navigation is left to the page stack rather than finishing
		// the activity.
		b4xpages._getinstance(processBA).back();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK)
			return super.onKeyDown(keyCode, event);
		// The back key is routed to onBackPressed and consumed by returning true, so the system
		// does not handle it a second time. Every other key gets the default handling.
		onBackPressed();
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		BA.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		RuntimePermissions.onRequestPermissionsResult(permissions, grantResults);
	}

	/** Native-ad listener that logs the loaded ad under the ad's name (the stand-in SDK raises no other ad event). */
	public static class MyAdListener extends AdListener {
		private final String adName;

		public MyAdListener(String adName) {
			this.adName = adName;
		}

		@Override
		public void onAdLoaded() {
			// The ad name prefixes the log line, for example "banner: ad loaded".
			Common.LogImpl("", adName + ": ad loaded", 0);
		}
	}
}
