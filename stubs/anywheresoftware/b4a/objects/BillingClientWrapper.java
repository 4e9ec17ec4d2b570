// Stand-in for the B4A in-app billing library (a service that is not rebuilt): nothing is ever bought,
// so no purchase event is ever raised.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class BillingClientWrapper {
	public void Initialize(BA ba, String eventName) {
	}
}
