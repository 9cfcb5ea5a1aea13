package app.fragmentation.resources;

/**
 * Drawable resource ids used by the fragmentation views.
 */
public final class FragmentationResources {
	/**
	 * Compile-time constants get inlined into callers, so changing a value requires recompiling
	 * them.
	 */
	public static final int fragmentation_help = 2131165340;
	public static final int fragmentation_ic_expandable = 2131165341;
	public static final int fragmentation_ic_right = 2131165342;
	public static final int fragmentation_ic_stack = 2131165343;

}
