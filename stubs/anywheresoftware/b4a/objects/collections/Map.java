// Stand-in for the B4A runtime (not available from any registry): the Map collection.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
	public Object Get(Object key) {
		return getObject().get(key);
	}
}
