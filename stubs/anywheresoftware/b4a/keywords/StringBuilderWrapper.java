// Stand-in for the B4A runtime (not available from any registry): the StringBuilder object.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StringBuilderWrapper extends AbsObjectWrapper<StringBuilder> {
	public void Initialize() {
		setObject(new StringBuilder());
	}

	public StringBuilderWrapper Append(String text) {
		getObject().append(text);
		return this;
	}

	public int getLength() {
		return getObject().length();
	}

	public StringBuilderWrapper Remove(int start, int end) {
		getObject().delete(start, end);
		return this;
	}

	public String ToString() {
		return getObject().toString();
	}

	@Override
	public String toString() {
		return getObject() == null ? "" : getObject().toString();
	}
}
