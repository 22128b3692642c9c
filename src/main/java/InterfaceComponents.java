/**
 * This static class is to maintain interface component details
 */
class InterfaceComponents {
	
	/**
	 * Static fields hold one shared set of interface details, and -1 marks an ID not yet assigned.
	 */
	protected static long interfaceCompId = -1;
	
	// Connection between two Layout Diagram components
	protected static long begCompId = -1;
	protected static long endCompId = -1;
	
	protected static String interfaceCompName = null;
	
	// Interface location details on Diagram pad
	protected static double xAxisInterfaceProp = 0.0;
	protected static double yAxisInterfaceProp = 0.0;
	protected static double lengthInterfaceProp = 0.0;
}
