// Stand-in for the B4A runtime's JavaObject library (not available from any registry): Java members called by name.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.invoke.MethodType;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class JavaObject extends AbsObjectWrapper<Object> {
	public void InitializeContext(BA ba) {
		setObject(ba.context());
	}

	/** The class itself is the target: its static members are called. */
	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(classFor(className));
		return this;
	}

	public void InitializeNewInstance(String className, Object[] args) throws Exception {
		args = args == null ? new Object[0] : args;
		Constructor<?> c = (Constructor<?>) best(classFor(className).getConstructors(), null, args);
		try {
			setObject(c.newInstance(convert(c, args)));
		} catch (InvocationTargetException e) {
			throw cause(e);
		}
	}

	public Object RunMethod(String name, Object[] args) throws Exception {
		args = args == null ? new Object[0] : args;
		Object target = getObject();
		Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
		Method m = (Method) best(cls.getMethods(), name, args);
		try {
			m.setAccessible(true);
		} catch (RuntimeException e) {
			// not accessible through reflection: the plain public call is tried
		}
		try {
			return m.invoke(target instanceof Class ? null : target, convert(m, args));
		} catch (InvocationTargetException e) {
			throw cause(e);
		}
	}

	public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
		JavaObject jo = new JavaObject();
		jo.setObject(RunMethod(name, args));
		return jo;
	}

	public Object GetField(String name) throws Exception {
		Object target = getObject();
		Field f = (target instanceof Class ? (Class<?>) target : target.getClass()).getField(name);
		return f.get(target instanceof Class ? null : target);
	}

	/**
	 * A proxy implementing the interface; each call raises "<prefix>_event"(String method, Object[] args),
	 * later, to a WaitFor waiter (sender = this object) and to the module's sub. Calls return defaultValue.
	 */
	public Object CreateEvent(BA ba, String interfaceName, String eventPrefix, Object defaultValue)
			throws ClassNotFoundException {
		Class<?> iface = classFor(interfaceName);
		Object sender = getObject();
		String event = eventPrefix.toLowerCase() + "_event";
		return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[] {iface}, (proxy, m, args) -> {
			if (m.getDeclaringClass() == Object.class) {
				if (m.getName().equals("equals"))
					return proxy == args[0];
				return m.getName().equals("hashCode") ? (Object) System.identityHashCode(proxy) : "proxy:" + interfaceName;
			}
			// The event sub's result is ignored, and every call returns defaultValue (or a
			// primitive zero). In the JavaObject library, CreateEvent runs the event sub during
			// the call and returns the sub's result.
			Common.raiseWaited(ba, event, sender, new Object[] {m.getName(), args == null ? new Object[0] : args}, true);
			Class<?> rt = m.getReturnType();
			if (defaultValue == null && rt.isPrimitive() && rt != void.class)
				return Array.get(Array.newInstance(rt, 1), 0);
			return defaultValue;
		});
	}

	public Object CreateEventFromUI(BA ba, String interfaceName, String eventPrefix, Object defaultValue)
			throws ClassNotFoundException {
		// This stub behaves exactly like CreateEvent. In the JavaObject library, CreateEventFromUI
		// instead posts the event to the message queue and returns the default value.
		return CreateEvent(ba, interfaceName, eventPrefix, defaultValue);
	}

	/** Nested classes may be named with '.'; '$' is tried from the right. */
	private static Class<?> classFor(String name) throws ClassNotFoundException {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			int i = name.lastIndexOf('.');
			if (i < 0)
				throw e;
			return classFor(name.substring(0, i) + "$" + name.substring(i + 1));
		}
	}

	/** The overload that takes the arguments with the fewest conversions. */
	private static Executable best(Executable[] candidates, String name, Object[] args) throws NoSuchMethodException {
		Executable best = null;
		int bestScore = Integer.MAX_VALUE;
		for (Executable e : candidates) {
			if (name != null && !e.getName().equals(name))
				continue;
			int s = score(e.getParameterTypes(), args);
			if (s >= 0 && s < bestScore) {
				best = e;
				bestScore = s;
			}
		}
		if (best == null)
			throw new NoSuchMethodException((name == null ? "constructor" : name) + " with " + args.length + " argument(s)");
		return best;
	}

	private static int score(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return -1;
		int s = 0;
		for (int i = 0; i < types.length; i++) {
			Class<?> t = types[i];
			Object a = args[i];
			if (a == null) {
				if (t.isPrimitive())
					return -1;
				s++;
				continue;
			}
			Class<?> w = MethodType.methodType(t).wrap().returnType();
			if (w == a.getClass())
				continue;
			if (w.isInstance(a))
				s++;
			else if (t.isPrimitive() && a instanceof Number && t != boolean.class && t != char.class)
				s += rank(t.getName()) >= rank(a.getClass().getSimpleName()) ? 2 : 10;
			else
				return -1;
		}
		return s;
	}

	/** Order of the numeric types, for widening (byte .. double). */
	private static int rank(String typeName) {
		return "bsilfd".indexOf(Character.toLowerCase(typeName.charAt(0)));
	}

	private static Object[] convert(Executable e, Object[] args) {
		Class<?>[] types = e.getParameterTypes();
		Object[] r = args.clone();
		for (int i = 0; i < r.length; i++) {
			if (!types[i].isPrimitive() || !(r[i] instanceof Number))
				continue;
			Number n = (Number) r[i];
			Class<?> t = types[i];
			r[i] = t == int.class ? (Object) n.intValue() : t == long.class ? (Object) n.longValue()
					: t == float.class ? (Object) n.floatValue() : t == double.class ? (Object) n.doubleValue()
					: t == short.class ? (Object) n.shortValue() : (Object) n.byteValue();
		}
		return r;
	}

	private static Exception cause(InvocationTargetException e) {
		return e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
	}
}
