/*
 * Runs an Android service for the `servicejobs` module, whose only work is to leave automatic
 * foreground mode when started. Its broadcast receiver forwards any intent as the start service.
 * The first `onCreate` in the process builds the shared `BA`, calls the main module's
 * process-globals initialiser by reflection and loads the sub table. Each start command goes
 * through the starter helper: it either runs `handleStart` at once or queues the create and start
 * events to run later.
 */
package br.com.as2.aplicativos.amenstickers;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;

import java.lang.reflect.Method;

public class servicejobs extends Service {
	/**
	 * Wraps the received intent under `b4a_internal_intent` and starts this service with it.
	 */
	public static class servicejobs_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (servicejobs) OnReceive **");
			Intent in = new Intent(context, servicejobs.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
	/**
	 * Set in `onCreate` and cleared in `onDestroy`; `_service_start` dereferences it, so it relies
	 * on an active instance.
	 */
	static servicejobs mostCurrent;
	/**
	 * Process-wide context; it survives service instances, so the setup below happens once per
	 * process.
	 */
	public static BA processBA;
	private ServiceHelper serviceHelper;

	public static Class<?> getObject() {
		return servicejobs.class;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this, null, null, "br.com.as2.aplicativos.amenstickers", "br.com.as2.aplicativos.amenstickers.servicejobs");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			try {
				// Any reflection failure is rethrown unchecked, which aborts service creation.
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			processBA.loadHtSubs(this.getClass());
			ServiceHelper.init();
		}
		serviceHelper = new ServiceHelper(this);
		processBA.service = this;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.aplicativos.amenstickers.servicejobs", processBA, serviceHelper, Common.Density);
		}
		// `service_create` fires here only when the helper allows it; otherwise the deferred
		// runnable in `onStartCommand` raises it before the start event.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			processBA.setActivityPaused(false);
			BA.LogInfo("*** Service (servicejobs) Create ***");
			processBA.raiseEvent(null, "service_create");
		}
		processBA.runHook("oncreate", this, null);

	}

	@Override
	public void onStart(Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
	}

	@Override
	public int onStartCommand(final Intent intent, int flags, int startId) {
		// A false return means the start cannot run yet. The queued runnable then un-pauses,
		// raises create and start, and removes the wait.
		if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
				handleStart(intent);
			}
		})) {
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
					BA.LogInfo("** Service (servicejobs) Create **");
					processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
		processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// `START_NOT_STICKY`: after being killed, the service is not recreated unless a new start
		// arrives.
		return Service.START_NOT_STICKY;
	}

	@Override
	public void onTaskRemoved(Intent rootIntent) {
		super.onTaskRemoved(rootIntent);
	}

	private void handleStart(Intent intent) {
		BA.LogInfo("** Service (servicejobs) Start **");
		// `service_start` receives the wrapped intent only if the sub declares a parameter;
		// `_service_start` here does, so the first branch runs.
		Method startEvent = processBA.htSubs.get("service_start");
		if (startEvent != null) {
			if (startEvent.getParameterTypes().length > 0) {
				IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, serviceHelper, processBA);
				processBA.raiseEvent(null, "service_start", iw);
			} else {
				processBA.raiseEvent(null, "service_start");
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		BA.LogInfo("** Service (servicejobs) Destroy **");
		// Raises the destroy event before the service reference and `mostCurrent` are cleared.
		processBA.raiseEvent(null, "service_destroy");
		processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
		processBA.runHook("ondestroy", this, null);
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null makes the service unbindable; it works only through start commands.
		return null;
	}

	public Common __c = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public historico _historico = null;
	public starter _starter = null;
	public msgerro _msgerro = null;
	public scalexy _scalexy = null;
	public utils _utils = null;
	public funcoes _funcoes = null;
	public cholidays _cholidays = null;
	public firebasemessaging _firebasemessaging = null;
	public lg _lg = null;
	public b4xpages _b4xpages = null;
	public b4xcollections _b4xcollections = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;

	public static String _service_start(IntentWrapper _startingintent) throws Exception {
		// Leaves the automatic foreground mode once started
		mostCurrent.serviceHelper.StopAutomaticForeground();
		return "";
	}

	public static String _process_globals() throws Exception {
		return "";
	}

	public static String _service_create() throws Exception {
		return "";
	}

	public static String _service_destroy() throws Exception {
		return "";
	}
}
