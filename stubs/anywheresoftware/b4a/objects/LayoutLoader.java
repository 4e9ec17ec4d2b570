// Stand-in for the B4A runtime (not available from any registry): loads a layout file
// (assets/layouts/<name>.json, a JSON list of views) into a panel and runs its designer script.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

public class LayoutLoader {
	public static void load(String layout, BA ba, ViewGroup parent) throws Exception {
		String lname = layout.toLowerCase(Locale.ROOT);
		JSONArray list;
		// B4A loads layouts from the binary .bal files made in its Designer, but this stub reads a
		// JSON list of views from assets/layouts instead, under the lowercased layout name.
		try (InputStream in = File.openInput(File.getDirAssets(), "layouts/" + lname + ".json")) {
			list = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		Context ctx = parent.getContext();
		float d = ctx.getResources().getDisplayMetrics().density;
		Object module = ba.component;
		HashMap<String, View> byName = new HashMap<String, View>();
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = 0; i < list.length(); i++) {
			JSONObject o = list.getJSONObject(i);
			String name = o.getString("name").toLowerCase(Locale.ROOT), type = o.optString("type", "Panel");
			String event = o.optString("event", "");
			View v = create(type, ctx);
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dip(o, "width", d), dip(o, "height", d));
			lp.leftMargin = dip(o, "left", d);
			lp.topMargin = dip(o, "top", d);
			String pname = o.optString("parent", "").toLowerCase(Locale.ROOT);
			((ViewGroup) (pname.length() == 0 ? parent : byName.get(pname))).addView(v, lp);
			style(v, o);
			byName.put(name, v);
			Field f = field(module, "_" + name);
			Class<?> ft = f == null ? null : f.getType();
			if (ft != null && !AbsObjectWrapper.class.isAssignableFrom(ft) && method(ft, "_designercreateview") != null) {
				// a custom view: its class is the type of the module's field; the view is its base panel
				Object cv = ft.getDeclaredConstructor().newInstance();
				invoke(cv, "_initialize", ba, module, event);
				f.set(module, cv);
				PanelWrapper base = new PanelWrapper();
				base.setObject((ViewGroup) v);
				LabelWrapper lbl = new LabelWrapper();
				lbl.setObject(LabelWrapper.create(ctx));
				style(lbl.getObject(), o);
				Map props = new Map();
				props.setObject(props(o.optJSONObject("props")));
				invoke(cv, "_designercreateview", base, lbl, props);
			} else {
				AbsObjectWrapper<Object> w = (AbsObjectWrapper<Object>) (ft != null ? ft : wrapperType(type))
						.getDeclaredConstructor().newInstance();
				w.setObject(v);
				if (f != null)
					f.set(module, w);
				ViewWrapper.wire(ba, v, event, w, v instanceof FrameLayout);
			}
			ConcreteViewWrapper vw = new ConcreteViewWrapper();
			vw.setObject(v);
			views.put(name, new ViewWrapperAndAnchor(vw));
		}
		Class<?> script;
		try {
			String pkg = BA.packageName != null ? BA.packageName : module.getClass().getPackage().getName();
			script = Class.forName(pkg + ".designerscripts.LS_" + lname);
		} catch (ClassNotFoundException e) {
			return;
		}
		LayoutValues lv = new LayoutValues();
		lv.Scale = d;
		invoke(null, method(script, "LS_general"), ba, parent, lv, new HashMap<Object, Object>(), views,
				ViewWrapper.width(parent), ViewWrapper.height(parent), d);
	}

	private static View create(String type, Context ctx) {
		switch (type) {
		case "Label":
			return LabelWrapper.create(ctx);
		case "Button":
			return new Button(ctx);
		case "ImageView":
			ImageView iv = new ImageView(ctx);
			iv.setScaleType(ImageView.ScaleType.FIT_XY);
			return iv;
		case "ProgressBar":
			return ProgressBarWrapper.create(ctx);
		default:
			return new FrameLayout(ctx);
		}
	}

	private static Class<?> wrapperType(String type) {
		switch (type) {
		case "Label":
			return LabelWrapper.class;
		case "Button":
			return ButtonWrapper.class;
		case "ImageView":
			return ImageViewWrapper.class;
		case "ProgressBar":
			return ProgressBarWrapper.class;
		case "Panel":
			return PanelWrapper.class;
		default:
			return ConcreteViewWrapper.class;
		}
	}

	/** Dip to px; -1 (fill parent) and -2 (wrap content) are kept. */
	private static int dip(JSONObject o, String key, float d) {
		double v = o.optDouble(key, 0);
		return v == -1 || v == -2 ? (int) v : Math.round((float) v * d);
	}

	private static void style(View v, JSONObject o) throws Exception {
		if (o.has("color"))
			v.setBackgroundColor(Color.parseColor(o.getString("color")));
		if (!o.optBoolean("visible", true))
			v.setVisibility(View.GONE);
		int gravity = 0;
		for (String g : o.optString("gravity", "").split("\\|"))
			if (g.trim().length() > 0)
				gravity |= Gravity.class.getField(g.trim().toUpperCase(Locale.ROOT)).getInt(null);
		if (v instanceof TextView) {
			TextView tv = (TextView) v;
			if (o.has("text"))
				tv.setText(o.getString("text"));
			if (o.has("textSize"))
				tv.setTextSize((float) o.getDouble("textSize"));
			if (o.has("textColor"))
				tv.setTextColor(Color.parseColor(o.getString("textColor")));
			if (o.optBoolean("bold"))
				tv.setTypeface(Typeface.DEFAULT_BOLD);
			if (gravity != 0)
				tv.setGravity(gravity);
		}
		if (v instanceof ImageView) {
			ImageView iv = (ImageView) v;
			if (o.has("image"))
				iv.setImageBitmap(Common.LoadBitmap(File.getDirAssets(), o.getString("image")).getObject());
			if (gravity != 0)
				iv.setScaleType(gravity == Gravity.FILL ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
		}
	}

	private static HashMap<Object, Object> props(JSONObject o) throws Exception {
		HashMap<Object, Object> m = new HashMap<Object, Object>();
		if (o != null)
			for (Iterator<String> it = o.keys(); it.hasNext();) {
				String k = it.next();
				m.put(k, o.get(k));
			}
		return m;
	}

	private static Field field(Object module, String name) {
		try {
			return module.getClass().getField(name);
		} catch (NoSuchFieldException e) {
			return null;
		}
	}

	private static Method method(Class<?> c, String name) {
		for (Method m : c.getMethods())
			if (m.getName().equals(name))
				return m;
		return null;
	}

	private static Object invoke(Object target, String name, Object... args) throws Exception {
		return invoke(target, method(target.getClass(), name), args);
	}

	private static Object invoke(Object target, Method m, Object... args) throws Exception {
		try {
			return m.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
	}
}
