// Stand-in for the DateUtils B4X library (not available from any registry): only used as a field type.
package b4a.example;

public class dateutils {
}
