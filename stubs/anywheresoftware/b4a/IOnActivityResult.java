// Stand-in for the B4A runtime (not available from any registry): callback of BA.startActivityForResult.
package anywheresoftware.b4a;

import android.content.Intent;

public interface IOnActivityResult {
	void ResultArrived(int resultCode, Intent data);
}
