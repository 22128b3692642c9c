/*
 * Holds a saved interface simulation's left, top, width and height as text. eventLayoutOperation
 * writes each one with String.valueOf of a double, so 70 is stored as "70.0", and anything that
 * reads them must parse decimal text.
 */
package pac1.Bean.nfLayouts;

/**
 * Place and size of a saved interface simulation.
 */
public class InterfaceSimulationProperties
{
	private String xAxisInterfaceSimulationProp;
	private String yAxisInterfaceSimulationProp;
	private String widthInterfaceSimulationProp;
	private String heightInterfaceSimulationProp;

	public String getXAxisInterfaceSimulationProp()
	{
		return xAxisInterfaceSimulationProp;
	}

	public void setXAxisInterfaceSimulationProp(String xAxisInterfaceSimulationProp)
	{
		this.xAxisInterfaceSimulationProp = xAxisInterfaceSimulationProp;
	}

	public String getYAxisInterfaceSimulationProp()
	{
		return yAxisInterfaceSimulationProp;
	}

	public void setYAxisInterfaceSimulationProp(String yAxisInterfaceSimulationProp)
	{
		this.yAxisInterfaceSimulationProp = yAxisInterfaceSimulationProp;
	}

	public String getWidthInterfaceSimulationProp()
	{
		return widthInterfaceSimulationProp;
	}

	public void setWidthInterfaceSimulationProp(String widthInterfaceSimulationProp)
	{
		this.widthInterfaceSimulationProp = widthInterfaceSimulationProp;
	}

	public String getHeightInterfaceSimulationProp()
	{
		return heightInterfaceSimulationProp;
	}

	public void setHeightInterfaceSimulationProp(String heightInterfaceSimulationProp)
	{
		this.heightInterfaceSimulationProp = heightInterfaceSimulationProp;
	}
}
