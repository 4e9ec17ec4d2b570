// Stand-in for the B4A runtime (not available from any registry): the device layout values (scale = density).
package anywheresoftware.b4a.keywords;

/**
 * Only Scale exists here, while B4A's LayoutValues also has Width, Height and
 * ApproximateScreenSize.
 */
public class LayoutValues {
	public float Scale;
}
