// Stand-in for the B4A runtime (not available from any registry): base of the app's B4X classes.
package anywheresoftware.b4a;

public interface B4AClass {
	public abstract static class ImplB4AClass implements B4AClass {
		public BA ba;

		public BA getBA() {
			return ba;
		}

		public boolean IsInitialized() {
			return ba != null;
		}

		/** Default fast dispatch: nothing here, so the sub table is used. */
		public Object callSub(String sub, Object sender, Object[] args) throws Exception {
			return BA.SubDelegator.SubNotFound;
		}
	}
}
