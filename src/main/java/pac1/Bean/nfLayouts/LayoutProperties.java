/*
 * Holds a saved layout component's left, top, width and height as text. eventLayoutOperation
 * writes each one from a double with String.valueOf, so a width of 120 is stored as "120.0".
 */
package pac1.Bean.nfLayouts;

/**
 * Place and size of a saved layout component.
 */
public class LayoutProperties
{
	private String xAxisLayoutProp;
	private String yAxisLayoutProp;
	private String widthLayoutProp;
	private String heightLayoutProp;

	public String getXAxisLayoutProp()
	{
		return xAxisLayoutProp;
	}

	public void setXAxisLayoutProp(String xAxisLayoutProp)
	{
		this.xAxisLayoutProp = xAxisLayoutProp;
	}

	public String getYAxisLayoutProp()
	{
		return yAxisLayoutProp;
	}

	public void setYAxisLayoutProp(String yAxisLayoutProp)
	{
		this.yAxisLayoutProp = yAxisLayoutProp;
	}

	public String getWidthLayoutProp()
	{
		return widthLayoutProp;
	}

	public void setWidthLayoutProp(String widthLayoutProp)
	{
		this.widthLayoutProp = widthLayoutProp;
	}

	public String getHeightLayoutProp()
	{
		return heightLayoutProp;
	}

	public void setHeightLayoutProp(String heightLayoutProp)
	{
		this.heightLayoutProp = heightLayoutProp;
	}
}
