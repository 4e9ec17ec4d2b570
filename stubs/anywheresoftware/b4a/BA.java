// Stand-in for the B4A runtime (not available from any registry): the module context that
// holds a module's sub table and raises events (subs) on it.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class BA {
	public static Context applicationContext;
	public static String packageName;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
	/** The activity in front, set by the activities that host the pages. */
	public static Activity currentActivity;

	public BA processBA;
	public HashMap<String, Method> htSubs;
	public Service service;
	public final Object component;
	public final String className;
	private boolean paused;
	private Exception lastException;

	/** BA of a class instance (page or B4X class); the sub table may be shared. */
	public BA(BA parentBA, Object component, HashMap<String, Method> htSubs, String className) {
		this.processBA = parentBA == null ? null : (parentBA.processBA == null ? parentBA : parentBA.processBA);
		this.component = component;
		this.htSubs = htSubs;
		this.className = className;
	}

	/** Process BA of a service or activity. */
	public BA(Context context, Object unused, BA unused2, String packageName, String className) {
		this.component = context;
		this.className = className;
		BA.packageName = packageName;
		if (context != null)
			applicationContext = context.getApplicationContext();
		if (context instanceof Activity)
			currentActivity = (Activity) context;
	}

	public static Handler handler() {
		return new Handler(Looper.getMainLooper());
	}

	/** The context to show things in: the activity in front, else the application. */
	public Context context() {
		if (component instanceof Activity)
			return (Context) component;
		if (currentActivity != null && !currentActivity.isFinishing())
			return currentActivity;
		if (component instanceof Context)
			return (Context) component;
		return applicationContext;
	}

	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getMethods()) {
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(), m);
		}
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey(sub.toLowerCase());
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Runs the sub named event (case-insensitive): first the component's callSub, then the sub table. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing,
			Object... params) {
		String sub = event.toLowerCase();
		try {
			if (component instanceof SubDelegator) {
				Object r = ((SubDelegator) component).callSub(sub, sender, params);
				if (r != SubDelegator.SubNotFound)
					return r;
			}
			Method m = htSubs == null ? null : htSubs.get(sub);
			if (m == null) {
				if (throwErrorIfMissing)
					throw new RuntimeException("Sub " + sub + " was not found.");
				return null;
			}
			senderHolder.set(sender);
			return m.invoke(component, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			handleError(e.getCause() instanceof Exception ? (Exception) e.getCause() : new RuntimeException(e.getCause()));
		} catch (Exception e) {
			handleError(e);
		}
		return null;
	}

	/** An exception that escapes a sub goes to Application_Error of the starter service. */
	public void handleError(Exception e) {
		setLastException(e);
		Log.e("B4A", "Error in " + className, e);
		try {
			Class<?> starter = Class.forName(packageName + ".starter");
			Method m = starter.getMethod("_application_error", anywheresoftware.b4a.objects.B4AException.class,
					String.class);
			m.invoke(null, new anywheresoftware.b4a.objects.B4AException(e), Log.getStackTraceString(e));
		} catch (Exception e2) {
			throw new RuntimeException(e);
		}
	}

	public void setActivityPaused(boolean value) {
		paused = value;
	}

	public boolean isActivityPaused() {
		return paused;
	}

	public boolean runHook(String hook, Object target, Object[] params) {
		return false;
	}

	public void setLastException(Exception e) {
		(processBA == null ? this : processBA).lastException = e;
	}

	public Exception getLastException() {
		return (processBA == null ? this : processBA).lastException;
	}

	private static final HashMap<Integer, IOnActivityResult> resultCallbacks = new HashMap<Integer, IOnActivityResult>();
	private static int nextRequestCode = 1;

	/** Starts the activity for a result; the hosting activity hands the result to onActivityResult. */
	public void startActivityForResult(IOnActivityResult callback, Intent intent) {
		int code = nextRequestCode++;
		resultCallbacks.put(code, callback);
		Context c = context();
		if (c instanceof Activity)
			((Activity) c).startActivityForResult(intent, code);
		else
			throw new RuntimeException("startActivityForResult needs an activity.");
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		IOnActivityResult callback = resultCallbacks.remove(requestCode);
		if (callback != null)
			callback.ResultArrived(resultCode, data);
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String msg) {
		anywheresoftware.b4a.keywords.Common.LogImpl("", msg, 0);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		if (o instanceof CharSequence)
			return (CharSequence) o;
		return ObjectToString(o);
	}

	public static String ObjectToString(Object o) {
		if (o == null)
			return "null";
		if (o instanceof Double || o instanceof Float)
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}

	public static String NumberToString(int value) {
		return String.valueOf(value);
	}

	public static String NumberToString(long value) {
		return String.valueOf(value);
	}

	public static String NumberToString(double value) {
		if (value == Math.rint(value) && !Double.isInfinite(value) && Math.abs(value) < 1e15)
			return String.valueOf((long) value);
		return String.valueOf(value);
	}

	public static String NumberToString(float value) {
		return NumberToString((double) value);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Character)
			return (Character) o;
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static boolean ObjectToBoolean(Object o) {
		if (o instanceof Boolean)
			return (Boolean) o;
		return "true".equalsIgnoreCase(String.valueOf(o));
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			Object v = values[i];
			if (test instanceof Number && v instanceof Number) {
				if (((Number) test).doubleValue() == ((Number) v).doubleValue())
					return i;
			} else if (test != null && v != null && String.valueOf(test).equals(String.valueOf(v)))
				return i;
		}
		return -1;
	}

	public static boolean fastSubCompare(String sub, String upperName) {
		return sub.equalsIgnoreCase(upperName);
	}

	public static String TypeToString(Object o, boolean isB4XType) {
		StringBuilder sb = new StringBuilder("[");
		java.lang.reflect.Field[] fields = o.getClass().getFields();
		for (int i = 0; i < fields.length; i++) {
			if (java.lang.reflect.Modifier.isStatic(fields[i].getModifiers()))
				continue;
			try {
				if (sb.length() > 1)
					sb.append(", ");
				sb.append(fields[i].getName().replaceFirst("^_", "")).append("=").append(fields[i].get(o));
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return sb.append("]").toString();
	}

	public abstract static class ResumableSub {
		public int state;
		public int catchState;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public interface SubDelegator {
		public static final Object SubNotFound = new Object();

		public Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public interface IterableList {
		int getSize();

		Object Get(int index);
	}
}
