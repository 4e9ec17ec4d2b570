// Stand-in for the B4A runtime (not available from any registry): base of every object wrapper.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public boolean IsInitialized() {
		return object != null;
	}

	/** Puts obj into the wrapper; a wrapper given as obj is unwrapped first. */
	@SuppressWarnings("unchecked")
	public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object obj) {
		if (obj instanceof AbsObjectWrapper)
			obj = ((AbsObjectWrapper<?>) obj).getObject();
		((AbsObjectWrapper<Object>) wrapper).setObject(obj);
		return wrapper;
	}

	@Override
	public String toString() {
		return object == null ? "(" + getClass().getSimpleName() + ") Not initialized"
				: "(" + object.getClass().getSimpleName() + ") " + object;
	}
}
