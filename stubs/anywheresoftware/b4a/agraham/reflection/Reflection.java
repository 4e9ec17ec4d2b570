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

	/** Types are class names; "java.lang.int" names int. */
	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		Object[] values = new Object[args.length];
		for (int i = 0; i < types.length; i++) {
			classes[i] = types[i].equals("java.lang.int") ? int.class : Class.forName(types[i]);
			values[i] = classes[i] == int.class ? (Object) (int) BA.ObjectToNumber(args[i]) : args[i];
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
}
