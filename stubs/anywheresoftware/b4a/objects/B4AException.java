// Stand-in for the B4A runtime (not available from any registry): an exception as seen by the app's subs.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Exception> {
	public B4AException(Exception e) {
		setObject(e);
	}
}
