// Stand-in for the Reflection library used with B4A (not available from any registry): members called by name.
package anywheresoftware.b4a.agraham.reflection;

import android.app.Activity;

import anywheresoftware.b4a.BA;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Reflection {
	public Object Target;

	public Object GetContext(BA ba) {
		return ba.context();
	}

	public Object GetActivity(BA ba) {
		return ba.context() instanceof Activity ? ba.context() : BA.currentActivity;
	}

	public Object RunMethod(String method) throws Exception {
		return RunMethod4(method, new Object[0], new String[0]);
	}

	public Object RunMethod2(String method, String arg, String argType) throws Exception {
		return RunMethod4(method, new Object[] {arg}, new String[] {argType});
	}

	/** Types are class names; "java.lang.int" and the like name the primitive types. */
	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		Object[] values = new Object[args.length];
		for (int i = 0; i < types.length; i++) {
			classes[i] = type(types[i]);
			values[i] = value(args[i], classes[i]);
		}
		Method m = Target.getClass().getMethod(method, classes);
		try {
			m.setAccessible(true);
		} catch (RuntimeException e) {
			// not accessible through reflection: the plain public call is tried
		}
		try {
			return m.invoke(Target, values);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
	}

	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}

	private static Class<?> type(String name) throws ClassNotFoundException {
		for (Class<?> p : new Class<?>[] {int.class, long.class, float.class, double.class, boolean.class, short.class,
				byte.class, char.class})
			if (name.equals("java.lang." + p.getName()))
				return p;
		return Class.forName(name);
	}

	private static Object value(Object v, Class<?> t) {
		if (!t.isPrimitive() || !(v instanceof String || v instanceof Number))
			return v;
		if (t == boolean.class)
			return BA.ObjectToBoolean(v);
		if (t == char.class)
			return String.valueOf(v).charAt(0);
		double d = BA.ObjectToNumber(v);
		return t == int.class ? (Object) (int) d : t == long.class ? (Object) (long) d : t == float.class ? (Object) (float) d
				: t == double.class ? (Object) d : t == short.class ? (Object) (short) d : (Object) (byte) d;
	}
}
