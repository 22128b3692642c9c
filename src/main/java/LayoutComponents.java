/**
 * This static class is to maintain Layout component details
 */
class LayoutComponents {
	
	/**
	 * Static and shared: -1 means no ID is assigned, and null means no name yet.
	 */
	protected static long layoutCompId = -1;
	protected static String layoutCompName = null;
	// Layout Diagram location details on Diagram pad
	protected static double xAxisLayoutProp = 0.0;
	protected static double yAxisLayoutProp = 0.0;
	protected static double widthLayoutProp = 0.0;
	protected static double heightLayoutProp = 0.0;
}
