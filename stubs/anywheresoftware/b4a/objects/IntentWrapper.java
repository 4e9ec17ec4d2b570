// Stand-in for the B4A runtime (not available from any registry): the Intent object.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import anywheresoftware.b4a.AbsObjectWrapper;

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
		if (value instanceof String[])
			i.putExtra(name, (String[]) value);
		else if (value instanceof Parcelable)
			i.putExtra(name, (Parcelable) value);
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
		b.size(); // unparcels the extras, so that toString lists them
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
