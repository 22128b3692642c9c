/*
 * Holds one saved interface simulation as strings together with its place and size.
 * eventLayoutOperation fills it from a simulator shape: the id is the shape's map key, the service
 * name is the shape's caption, and mode and type are copied unchanged. Its properties object is
 * set separately and stays null until then.
 */
package pac1.Bean.nfLayouts;

/**
 * A saved interface simulation: the interface it sits on and the service it simulates.
 */
public class InterfaceSimulationComponent
{
	private String interfaceSimulationCompId;
	/**
	 * The id of the interface edge's graph cell, the same id under which that interface is itself
	 * saved.
	 */
	private String interfaceId;
	private String serviceName;
	private String serviceMode;
	private String serviceType;
	private InterfaceSimulationProperties interfaceSimulationProperties;

	public String getInterfaceSimulationCompId()
	{
		return interfaceSimulationCompId;
	}

	public void setInterfaceSimulationCompId(String interfaceSimulationCompId)
	{
		this.interfaceSimulationCompId = interfaceSimulationCompId;
	}

	public String getInterfaceId()
	{
		return interfaceId;
	}

	public void setInterfaceId(String interfaceId)
	{
		this.interfaceId = interfaceId;
	}

	public String getServiceName()
	{
		return serviceName;
	}

	public void setServiceName(String serviceName)
	{
		this.serviceName = serviceName;
	}

	public String getServiceMode()
	{
		return serviceMode;
	}

	public void setServiceMode(String serviceMode)
	{
		this.serviceMode = serviceMode;
	}

	public String getServiceType()
	{
		return serviceType;
	}

	public void setServiceType(String serviceType)
	{
		this.serviceType = serviceType;
	}

	public InterfaceSimulationProperties getInterfaceSimulationProperties()
	{
		return interfaceSimulationProperties;
	}

	public void setInterfaceSimulationProperties(InterfaceSimulationProperties interfaceSimulationProperties)
	{
		this.interfaceSimulationProperties = interfaceSimulationProperties;
	}
}
