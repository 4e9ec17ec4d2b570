// Stand-in for the B4A runtime (not available from any registry): the Intent object.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.io.Serializable;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public static final String ACTION_SEND = Intent.ACTION_SEND, ACTION_SENDTO = Intent.ACTION_SENDTO,
			ACTION_VIEW = Intent.ACTION_VIEW, EXTRA_STREAM = Intent.EXTRA_STREAM;

	public void Initialize(String action, String uri) {
		Intent i = new Intent(action);
		if (uri != null && uri.length() > 0)
			i.setData(Uri.parse(uri));
		setObject(i);
	}

	public void PutExtra(String name, Object value) {
		Intent i = getObject();
		if (value instanceof String)
			i.putExtra(name, (String) value);
		else if (value instanceof String[])
			i.putExtra(name, (String[]) value);
		else if (value instanceof Parcelable)
			i.putExtra(name, (Parcelable) value);
		else if (value instanceof Integer)
			i.putExtra(name, (int) (Integer) value);
		else if (value instanceof Long)
			i.putExtra(name, (long) (Long) value);
		else if (value instanceof Double)
			i.putExtra(name, (double) (Double) value);
		else if (value instanceof Float)
			i.putExtra(name, (float) (Float) value);
		else if (value instanceof Boolean)
			i.putExtra(name, (boolean) (Boolean) value);
		else if (value instanceof CharSequence)
			i.putExtra(name, (CharSequence) value);
		else if (value instanceof Serializable)
			i.putExtra(name, (Serializable) value);
		else
			i.putExtra(name, String.valueOf(value));
	}

	public void WrapAsIntentChooser(String title) {
		setObject(Intent.createChooser(getObject(), title));
	}

	public void SetType(String type) {
		getObject().setType(type);
	}

	public void SetPackage(String packageName) {
		getObject().setPackage(packageName);
	}

	/** "package/class"; "" clears the component. */
	public void SetComponent(String component) {
		getObject().setComponent(component.length() == 0 ? null : ComponentName.unflattenFromString(component));
	}

	public void setFlags(int flags) {
		getObject().setFlags(flags);
	}

	public int getFlags() {
		return getObject().getFlags();
	}

	public String ExtrasToString() {
		Bundle b = getObject().getExtras();
		if (b == null)
			return "no extras";
		b.size();
		return b.toString();
	}

	public boolean HasExtra(String name) {
		return getObject().hasExtra(name);
	}

	@SuppressWarnings("deprecation")
	public Object GetExtra(String name) {
		Bundle b = getObject().getExtras();
		return b == null ? null : b.get(name);
	}
}
