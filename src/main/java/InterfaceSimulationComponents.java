/**
 * This static class is to maintain Interface Simulation component details
 */
class InterfaceSimulationComponents {
	
	/**
	 * Static, so only one set of simulation details exists at a time. -1 marks an unassigned ID
	 * and null an unset string.
	 */
	protected static long interfaceSimulationCompId = -1;
	
	protected static long interfaceId = -1;
	protected static String serviceName = null;
	protected static String serviceMode = null;
	protected static String serviceType = null;
	
	// Interface Diagram location details on Diagram pad
	protected static double xAxisInterfaceSimulationProp = 0.0;
	protected static double yAxisInterfaceSimulationProp = 0.0;
	protected static double widthInterfaceSimulationProp = 0.0;
	protected static double heightInterfaceSimulationProp = 0.0;
}
