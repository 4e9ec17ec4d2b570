/*
 * Bootstraps the shared runtime for the whole process and fills the static globals the other
 * modules read. onCreate builds one BA per process, invokes main's process-globals initializer
 * through reflection and loads this class's handler methods, then raises service_create. That
 * event sets the device id, file provider, key-value store, logcat capture, localized pack names
 * and billing client. Start requests go through StarterHelper to handleStart, which raises
 * service_start. Logcat output accumulates in a trimmed buffer that an application error completes
 * with the stack trace before opening the msgerro screen; the nested receiver forwards broadcasts
 * into this service.
 */
package br.com.as2.aplicativos.amenstickers;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.stickerbook.StickerContentProvider;

import java.lang.reflect.Method;

public class starter extends Service{
	/**
	 * Adds nothing to StickerContentProvider, so all of its behaviour comes from the superclass.
	 */
	public static class MyContentProvider extends StickerContentProvider{
	}

	/**
	 * Set in onCreate; the static handlers reach instance fields such as _funcoes, _msgerro and
	 * serviceHelper through it, so they depend on onCreate having run first.
	 */
	static starter mostCurrent;
	public static boolean _fl_v;
	/**
	 * Created once per process and kept when the service is recreated; the null check in onCreate
	 * is what prevents a second initialization.
	 */
	public static BA processBA;
    private ServiceHelper serviceHelper;

    public anywheresoftware.b4a.keywords.Common __c = null;
    public static String _billing_key = "";
    public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _img_bmp = null;
    public static anywheresoftware.b4a.objects.RuntimePermissions _permissions = null;
    public static int _counterc = 0;
    public b4a.example.dateutils _dateutils = null;
    public static String _sku_id1 = "";
    public static int _selectedpack = 0;
    public static int _counta = 0;
    public static anywheresoftware.b4a.phone.Phone.LogCat _logcat = null;
    public static String _sharedir = "";
    public static String _decodedtext = "";
    public static String _deviceid = "";
    public static anywheresoftware.b4a.objects.collections.List _placeholders = null;
    /**
     * Holds the most recent logcat text, trimmed to at most 4000 characters by the logcat handler,
     * and receives the stack trace when an application error occurs.
     */
    public static anywheresoftware.b4a.keywords.StringBuilderWrapper _logbuffer = null;
    public br.com.as2.aplicativos.amenstickers.main _main = null;
    public br.com.as2.aplicativos.amenstickers.historico _historico = null;
    public br.com.as2.aplicativos.amenstickers.msgerro _msgerro = null;
    public br.com.as2.aplicativos.amenstickers.scalexy _scalexy = null;
    public br.com.as2.aplicativos.amenstickers.servicejobs _servicejobs = null;
    public br.com.as2.aplicativos.amenstickers.utils _utils = null;
    public br.com.as2.aplicativos.amenstickers.funcoes _funcoes = null;
    public br.com.as2.aplicativos.amenstickers.cholidays _cholidays = null;
    public br.com.as2.aplicativos.amenstickers.firebasemessaging _firebasemessaging = null;
    public br.com.as2.aplicativos.amenstickers.lg _lg = null;
    public br.com.as2.aplicativos.amenstickers.b4xpages _b4xpages = null;
    public br.com.as2.aplicativos.amenstickers.b4xcollections _b4xcollections = null;
    public br.com.as2.aplicativos.amenstickers.httputils2service _httputils2service = null;
    public br.com.as2.aplicativos.amenstickers.xuiviewsutils _xuiviewsutils = null;
    public static br.com.as2.aplicativos.amenstickers.keyvaluestore _keyvaluestore = null;
    public static anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper _analytics = null;
    public static anywheresoftware.b4a.objects.collections.List _packagenames = null;
    public static anywheresoftware.b4a.objects.BillingClientWrapper _billingclient = null;
    public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
    public static br.com.as2.aplicativos.amenstickers.fileprovider _fileprovider = null;

	 @Override
	  public IBinder onBind(Intent intent) {
	    // Binding is not supported; returning null means clients cannot bind and must start the
	    // service instead.
	    return null;
	  }
	  @Override
	  public void onCreate() {
	    super.onCreate();
	    mostCurrent = this;
	    if (processBA == null) {
	    	processBA = new BA(this, null, null, "br.com.as2.aplicativos.amenstickers", "br.com.as2.aplicativos.amenstickers.starter");
	        if (BA.isShellModeRuntimeCheck(processBA)) {
	            processBA.raiseEvent2(null, true, "SHELL", false);
	        }
	        try {
            // Runs main.initializeProcessGlobals with no arguments; any failure is rethrown
            // unchecked, so service creation aborts rather than running with uninitialized
            // globals.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
	        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Collects this class's handler methods into processBA.htSubs, the table handleStart
        // searches for "service_start".
        processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
	    }
	   // A fresh helper is made for every service instance, while processBA survives across
	   // instances.
	   serviceHelper = new ServiceHelper(this);
	    processBA.service = this;
	    if (BA.isShellModeRuntimeCheck(processBA)) {
	        processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.aplicativos.amenstickers.starter", processBA, serviceHelper, Common.Density);
	    }
	    processBA.setActivityPaused(false);
	    BA.LogInfo("*** Service (starter) Create ***");
	    processBA.raiseEvent(null, "service_create");
	    processBA.runHook("oncreate", this, null);
	    // When StarterHelper reports the service was not started through a layout request, it is
	    // stopped right after creation.
	    if (!ServiceHelper.StarterHelper.runWaitForLayouts()) {
	        BA.LogInfo("stopping spontaneous created service");
	        stopSelf();
	}
	}
	
	@Override
	 public void onStart(Intent intent, int startId) {
	     onStartCommand(intent, 0, 0);
	 }
	 @Override
	 public int onStartCommand(final Intent intent, int flags, int startId) {
	     // If StarterHelper declines to run the start now, the work is queued: the runnable raises
	     // service_create, handles the intent, then removes itself from the wait list.
	     if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
	         @Override
	         public void run() {
	             handleStart(intent);
	         }
	     })){
	        ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
	            @Override
	            public void run() {
	                processBA.setActivityPaused(false);
	                BA.LogInfo("** Service (starter) Create **");
	                processBA.raiseEvent(null, "service_create");
	                handleStart(intent);
	                ServiceHelper.StarterHelper.removeWaitForLayout();
	            }
	        });        
	    }
	     processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
	     // START_NOT_STICKY means the system does not recreate the service after killing it unless
	     // a new start request arrives.
	     return Service.START_NOT_STICKY;
	 }
	 @Override
	 public void onTaskRemoved(Intent rootIntent) {
	    super.onTaskRemoved(rootIntent);
	    processBA.raiseEvent(null, "service_taskremoved");
	     
	 }
	 private void handleStart(Intent intent) {
	    BA.LogInfo("** Service (starter) Start **");
	    Method startEvent = processBA.htSubs.get("service_start");
	    if (startEvent != null) {
	        // The handler's parameter count decides the call form: with one or more parameters it
	        // gets the intent wrapped by StarterHelper, otherwise it is raised bare.
	        if (startEvent.getParameterTypes().length > 0) {
	           IntentWrapper enhancedIntent = ServiceHelper.StarterHelper.handleStartIntent(intent, serviceHelper, processBA);
	            processBA.raiseEvent(null, "service_start", enhancedIntent);
	        }
	        else {
	            processBA.raiseEvent(null, "service_start");
	        }
	    }
	}
	@Override
	public void onDestroy() {
	    super.onDestroy();
	    // Raises no service_destroy event; destruction is only logged.
	    BA.LogInfo("** Service (starter) Destroy (ignored)**");
	}
	
	public static Class<?> getObject() {
        return starter.class;
    }
	
	/**
	 * Resets every static global to its starting value; _selectedpack starts at 1 and three
	 * strings are produced by main._decodestring.
	 */
	public static String  _process_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_keyvaluestore = new br.com.as2.aplicativos.amenstickers.keyvaluestore();
_logbuffer = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_logcat = new anywheresoftware.b4a.phone.Phone.LogCat();
_decodedtext = main._decodestring(new byte[]{},624792);
_permissions = new anywheresoftware.b4a.objects.RuntimePermissions();
_sharedir = "";
_fileprovider = new br.com.as2.aplicativos.amenstickers.fileprovider();
_deviceid = "";
_analytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
_fl_v = false;
_counta = (int) (0);
_selectedpack = (int) (1);
_packagenames = new anywheresoftware.b4a.objects.collections.List();
_placeholders = new anywheresoftware.b4a.objects.collections.List();
_counterc = (int) (0);
_billingclient = new anywheresoftware.b4a.objects.BillingClientWrapper();
_sku_id1 = main._decodestring(new byte[]{},285157);
_billing_key = main._decodestring(new byte[]{},265091);
_img_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
public static String  _service_create() throws Exception{
// The id is read before the developer check so the log line below can print it.
_deviceid = mostCurrent._funcoes._get_device_id(processBA);
// developer devices log their id
if (mostCurrent._funcoes._check_device_developer(processBA)) { 
Common.LogImpl("",""+_deviceid,0);};
_fileprovider._initialize(processBA);
// The data folder is set before getDefaultFolder is read for the key-value store file.
_xui.SetDataFolder("");
_keyvaluestore._initialize(processBA,_xui.getDefaultFolder(),"amenstickers.dat");
_sharedir = _permissions.GetSafeDirDefaultExternal("shared");
_analytics.Initialize();
_logbuffer.Initialize();
// Starts reading logcat; each chunk arrives in _logcat_logcatdata through the "logcat" event
// prefix.
Phone.LogCat.LogCatStart(processBA,new String[]{"","","",""},"logcat");
// Must precede _initpackagenames, which reads lg._texts.
lg.initializeStrings(processBA);
_initpackagenames();
_billingclient.Initialize(processBA,"billing");
// Queued rather than called, so SubscribeToTopics runs after this event returns.
Common.CallSubDelayed(processBA,(Object)(mostCurrent._firebasemessaging.getObject()),"SubscribeToTopics");
return "";
}
/**
 * Builds two parallel 17-entry lists in pack order, so index 0 of each belongs to pack 1 and index
 * 16 to pack 17. Initialize followed by Clear makes a repeated call replace the entries rather
 * than append to them.
 */
public static String  _initpackagenames() throws Exception{
_packagenames.Initialize();
_placeholders.Initialize();
_packagenames.Clear();
_packagenames.Add(lg._texts.Get((Object)("pacote1")));
_packagenames.Add(lg._texts.Get((Object)("pacote2")));
_packagenames.Add(lg._texts.Get((Object)("pacote3")));
_packagenames.Add(lg._texts.Get((Object)("pacote4")));
_packagenames.Add(lg._texts.Get((Object)("pacote5")));
_packagenames.Add(lg._texts.Get((Object)("pacote6")));
_packagenames.Add(lg._texts.Get((Object)("pacote7")));
_packagenames.Add(lg._texts.Get((Object)("pacote8")));
_packagenames.Add(lg._texts.Get((Object)("pacote9")));
_packagenames.Add(lg._texts.Get((Object)("pacote10")));
_packagenames.Add(lg._texts.Get((Object)("pacote11")));
_packagenames.Add(lg._texts.Get((Object)("pacote12")));
_packagenames.Add(lg._texts.Get((Object)("pacote13")));
_packagenames.Add(lg._texts.Get((Object)("pacote14")));
_packagenames.Add(lg._texts.Get((Object)("pacote15")));
_packagenames.Add(lg._texts.Get((Object)("pacote16")));
_packagenames.Add(lg._texts.Get((Object)("pacote17")));
// Entries are fixed strings, not localized like the names above.
_placeholders.Clear();
_placeholders.Add((Object)("Pacote 1,4"));
_placeholders.Add((Object)("Pacote 2,4"));
_placeholders.Add((Object)("Pacote 3,4"));
_placeholders.Add((Object)("Pacote 4,4"));
_placeholders.Add((Object)("Pacote 5,4"));
_placeholders.Add((Object)("Pacote 6,4"));
_placeholders.Add((Object)("Pacote 7,4"));
_placeholders.Add((Object)("Pacote 8,4"));
_placeholders.Add((Object)("Pacote 9,4"));
_placeholders.Add((Object)("Pacote 10,4"));
_placeholders.Add((Object)("Pacote 11,4"));
_placeholders.Add((Object)("Pacote 12,4"));
_placeholders.Add((Object)("Pacote 13,4"));
_placeholders.Add((Object)("Pacote 14,4"));
_placeholders.Add((Object)("Pacote 15,4"));
_placeholders.Add((Object)("Pacote 16,4"));
_placeholders.Add((Object)("Pacote 17,4"));
return "";
}
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
// Logs the current time formatted with the "time" smart-string specifier before any recovery work.
Common.LogImpl("","Time error: "+Common.SmartStringFormatter("time",(Object)(DateTime.getNow())),0);
mostCurrent._funcoes._reset_state(processBA);
// give the logcat reader a moment before stopping it
JavaObject _jo = new JavaObject();
// Blocks the calling thread for 500 milliseconds so the logcat reader can deliver pending output
// before it is stopped.
_jo.InitializeStatic("java.lang.Thread").RunMethod("sleep",new Object[]{(Object)(500L)});
Phone.LogCat.LogCatStop();
// Appended after logcat stops, so the stack trace ends the buffer with no later log text after it.
_logbuffer.Append(_stacktrace);
Common.StartActivity(processBA,(Object)(mostCurrent._msgerro.getObject()));
return true;
}
public static String  _logcat_logcatdata(byte[] _data,int _length) throws Exception{
try { 
// Decodes only the first _length bytes as UTF-8.
_logbuffer.Append(Common.BytesToString(_data,(int) (0),_length,"utf8"));
// keep only the most recent part of the log
if (_logbuffer.getLength()>4000) { 
// Trimming starts above 4000 characters and keeps the newest 3000: at 4500 characters, 1500 are
// removed from the front, so the buffer then grows from 3000 until it next passes 4000.
_logbuffer.Remove((int) (0),(int) (_logbuffer.getLength()-3000));};
 } 
       catch (Exception e5) {
			// A failure is recorded, logged and shown as a toast, and is not rethrown, so log
			// capture keeps running.
			processBA.setLastException(e5);
Common.LogImpl("",BA.ObjectToString(Common.LastException(processBA)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao gravar logs de erros!"),false);
 };
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Takes the service out of automatic foreground mode once start handling is done.
mostCurrent.serviceHelper.StopAutomaticForeground();
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
/**
 * Plain width, height and native-object record; Initialize marks it initialized and zeroes both
 * sizes.
 */
public static class _adsize{
public boolean IsInitialized;
public Object Native;
public int Width;
public int Height;
public void Initialize() {
IsInitialized = true;
Native = new Object();
Width = 0;
Height = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

public static class starter_BR extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        BA.LogInfo("** Receiver (starter) OnReceive **");
        // The received intent travels as the extra "b4a_internal_intent" on an intent aimed at
        // this service.
        android.content.Intent in = new android.content.Intent(context, starter.class);
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        ServiceHelper.StarterHelper.startServiceFromReceiver
                (context, in, true, BA.class);
    }

}
}
