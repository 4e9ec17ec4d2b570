// Stand-in for the B4A runtime (not available from any registry): the core keywords (Sleep, WaitFor, dialogs, logging, units).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Random;

public class Common {
	public static final Object Null = null;
	public static final boolean True = true, False = false;
	public static final String CRLF = "\n";
	public static float Density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
	public static final Colors Colors = new Colors();
	public static final TypefaceHelper Typeface = new TypefaceHelper();
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	public static final DateTime DateTime = new DateTime();
	public static final B4AApplication Application = new B4AApplication();
	public static final DialogResponse DialogResponse = new DialogResponse();
	public static final Gravity Gravity = new Gravity();
	public static final BitHelper Bit = new BitHelper();
	private static final Random random = new Random();

	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}

	public static class TypefaceHelper {
		public static final android.graphics.Typeface DEFAULT = android.graphics.Typeface.DEFAULT;
		public static final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;
		private static android.graphics.Typeface fontAwesome, materialIcons;

		public static android.graphics.Typeface getFONTAWESOME() {
			if (fontAwesome == null)
				fontAwesome = android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), "fontawesome.ttf");
			return fontAwesome;
		}

		public static android.graphics.Typeface getMATERIALICONS() {
			if (materialIcons == null)
				materialIcons = android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), "materialicons.ttf");
			return materialIcons;
		}
	}

	public static class BitHelper {
		public static int Or(int a, int b) {
			return a | b;
		}
	}

	// ---- resumable subs: waiters registered by WaitFor, events delivered later on the main looper ----
	private static final class Waiter {
		String event;
		BA ba;
		BA.ResumableSub sub;
		Object sender;
	}

	private static final ArrayList<Waiter> waiters = new ArrayList<Waiter>();
	/** The dialog Msgbox2Async showed last: the "msgbox_result" WaitFor made right after it waits for its answer. */
	private static Object shownDialog;

	public static void Sleep(BA ba, BA.ResumableSub sub, int ms) {
		BA.handler().postDelayed(() -> resume(ba, sub, null), Math.max(0, ms));
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object sender) {
		Waiter w = new Waiter();
		w.event = event.toLowerCase();
		w.ba = ba;
		w.sub = sub;
		w.sender = sender;
		if (sender == null && w.event.equals("msgbox_result")) {
			w.sender = shownDialog;
			shownDialog = null;
		}
		waiters.removeIf(o -> o.sub == sub);
		waiters.add(w);
	}

	public static void ReturnFromResumableSub(BA.ResumableSub sub, Object value) {
		raiseWaited("complete", sub, new Object[] {value});
	}

	/** Delivers an event (posted) to the first WaitFor waiter that matches it. */
	public static void raiseWaited(String event, Object sender, Object[] params) {
		raiseWaited(null, event, sender, params, false);
	}

	/** Same; when no waiter takes the event it goes to the sub of ba's module, if there is one. */
	public static void raiseWaited(BA ba, String event, Object sender, Object[] params) {
		raiseWaited(ba, event, sender, params, false);
	}

	/** subToo: the module's sub gets the event also when a waiter took it. */
	public static void raiseWaited(BA ba, String event, Object sender, Object[] params, boolean subToo) {
		BA.handler().post(() -> {
			String ev = event.toLowerCase();
			Object s = unwrap(sender);
			Waiter taken = null;
			for (Waiter w : waiters) {
				if (w.event.equals(ev) && (w.sender == null || unwrap(w.sender) == s)) {
					taken = w;
					break;
				}
			}
			if (taken != null)
				waiters.remove(taken);
			if (ba != null && (taken == null || subToo))
				ba.raiseEvent(sender, ev, params);
			if (taken != null)
				resume(taken.ba, taken.sub, params);
		});
	}

	private static Object unwrap(Object o) {
		return o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObject() : o;
	}

	private static void resume(BA ba, BA.ResumableSub sub, Object[] result) {
		try {
			sub.resume(ba, result);
		} catch (Exception e) {
			ba.handleError(e);
		}
	}

	// ---- dialogs, toasts, activities, subs ----
	public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
			String negative, CanvasWrapper.BitmapWrapper icon, BA ba, boolean cancelable) {
		Context c = ba.context();
		DialogInterface.OnClickListener click = (d, which) -> raiseWaited(ba, "msgbox_result", d, new Object[] {which});
		AlertDialog.Builder b = new AlertDialog.Builder(c).setMessage(message).setCancelable(cancelable)
				.setOnCancelListener(d -> raiseWaited(ba, "msgbox_result", d, new Object[] {DialogResponse.CANCEL}));
		if (title != null && title.length() > 0)
			b.setTitle(title);
		if (icon != null && icon.IsInitialized())
			b.setIcon(new BitmapDrawable(c.getResources(), (Bitmap) icon.getObject()));
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		AlertDialog d = b.create();
		d.show();
		shownDialog = d;
		return d;
	}

	public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		return Msgbox2Async(message, title, "OK", "", "", null, ba, true);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Context c = BA.currentActivity != null ? BA.currentActivity : BA.applicationContext;
		Toast.makeText(c, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void StartActivity(BA ba, Object o) {
		Context c = ba.context();
		Intent i;
		if (o instanceof Intent)
			i = (Intent) o;
		else if (o instanceof Class)
			i = new Intent(c, (Class<?>) o);
		else {
			String s = String.valueOf(o);
			if (s.contains("/"))
				i = new Intent().setComponent(ComponentName.unflattenFromString(s));
			else
				i = new Intent().setClassName(c, s.contains(".") ? s : BA.packageName + "." + s.toLowerCase());
		}
		if (!(c instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}

	/** Calls the sub now (component is a module instance or class) and returns its result. */
	public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
		return callSub(component, sub);
	}

	/** Calls the sub later; a service that is not running yet is started first. */
	public static void CallSubDelayed(BA ba, Object component, String sub) {
		BA.handler().post(() -> {
			try {
				if (component instanceof Class && Service.class.isAssignableFrom((Class<?>) component)
						&& ((Class<?>) component).getField("processBA").get(null) == null)
					BA.applicationContext.startService(new Intent(BA.applicationContext, (Class<?>) component));
				callSub(component, sub);
			} catch (Exception e) {
				ba.handleError(e);
			}
		});
	}

	private static Object callSub(Object component, String sub, Object... args) throws Exception {
		Class<?> cls = component instanceof Class ? (Class<?>) component : component.getClass();
		for (Method m : cls.getMethods()) {
			if (m.getName().equalsIgnoreCase("_" + sub) && m.getParameterTypes().length == args.length) {
				try {
					return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : component, args);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
				}
			}
		}
		return null;
	}

	// ---- bitmaps ----
	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String file) {
		return AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), decode(dir, file, 1));
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String file, int maxWidth, int maxHeight) {
		return AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
				decode(dir, file, sampleSize(dir, file, maxWidth, maxHeight)));
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String file, int width, int height,
			boolean keepAspectRatio) {
		Bitmap b = decode(dir, file, sampleSize(dir, file, width, height));
		if (width > 0 && height > 0) {
			if (keepAspectRatio) {
				float r = Math.min((float) width / b.getWidth(), (float) height / b.getHeight());
				width = Math.max(1, Math.round(b.getWidth() * r));
				height = Math.max(1, Math.round(b.getHeight() * r));
			}
			b = Bitmap.createScaledBitmap(b, width, height, true);
		}
		return AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), b);
	}

	private static int sampleSize(String dir, String file, int maxWidth, int maxHeight) {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		try (InputStream in = anywheresoftware.b4a.objects.streams.File.openInput(dir, file)) {
			BitmapFactory.decodeStream(in, null, o);
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
		int s = 1;
		while (maxWidth > 0 && maxHeight > 0 && o.outWidth / (s * 2) >= maxWidth && o.outHeight / (s * 2) >= maxHeight)
			s *= 2;
		return s;
	}

	private static Bitmap decode(String dir, String file, int sample) {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inSampleSize = sample;
		try (InputStream in = anywheresoftware.b4a.objects.streams.File.openInput(dir, file)) {
			Bitmap b = BitmapFactory.decodeStream(in, null, o);
			if (b == null)
				throw new RuntimeException("Error loading bitmap: " + file);
			return b;
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}

	// ---- logging ----
	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
		Phone.LogCat.publish(message);
	}

	public static B4AException LastException(BA ba) {
		return new B4AException(ba.getLastException());
	}

	// ---- units and screen ----
	public static int DipToCurrent(int length) {
		return (int) (density() * length);
	}

	/**
	 * B4A's LogColor shows the colour in the IDE log; this stub drops both id and colour.
	 */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.context().getResources().getDisplayMetrics().widthPixels);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.context().getResources().getDisplayMetrics().heightPixels);
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		// Only Scale is filled in, while B4A also sets Width, Height and ApproximateScreenSize.
		LayoutValues lv = new LayoutValues();
		lv.Scale = ba.context().getResources().getDisplayMetrics().density;
		return lv;
	}

	private static float density() {
		return BA.applicationContext == null ? Density : BA.applicationContext.getResources().getDisplayMetrics().density;
	}

	// ---- strings and numbers ----
	public static Map createMap(Object[] keyValues) {
		java.util.Map<Object, Object> m = new LinkedHashMap<Object, Object>();
		for (int i = 0; i + 1 < keyValues.length; i += 2)
			m.put(keyValues[i], keyValues[i + 1]);
		Map w = new Map();
		w.setObject(m);
		return w;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	/**
	 * Only "time" is formatted here; B4A also formats date, datetime, number and xml smart
	 * strings, which this stub gives back as plain text.
	 */
	public static String SmartStringFormatter(String format, Object value) {
		if (format.equalsIgnoreCase("time"))
			return anywheresoftware.b4a.keywords.DateTime.Time((long) BA.ObjectToNumber(value));
		return BA.ObjectToString(value);
	}

	public static String NumberFormat2(double value, int minInt, int maxFrac, int minFrac, boolean grouping) {
		java.text.NumberFormat f = java.text.NumberFormat.getInstance();
		f.setMinimumIntegerDigits(minInt);
		f.setMaximumFractionDigits(maxFrac);
		f.setMinimumFractionDigits(minFrac);
		f.setGroupingUsed(grouping);
		return f.format(value);
	}

	public static String BytesToString(byte[] data, int start, int length, String charset) {
		return new String(data, start, length, java.nio.charset.Charset.forName(charset));
	}

	public static boolean IsNumber(String s) {
		try {
			Double.parseDouble(s);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static double Floor(double d) {
		return Math.floor(d);
	}
}
