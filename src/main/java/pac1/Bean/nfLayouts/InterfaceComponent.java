/*
 * Holds one saved interface as strings: its own id and caption, and the graph cell ids of the two
 * layout components it joins, which eventLayoutOperation copies from the shape's begin and end
 * vertex cells.
 */
package pac1.Bean.nfLayouts;

/**
 * A saved interface between two layout components, named by their ids.
 */
public class InterfaceComponent
{
	private String interfaceCompId;
	private String interfaceCompName;
	private String begCompId;
	private String endCompId;

	public String getInterfaceCompId()
	{
		return interfaceCompId;
	}

	public void setInterfaceCompId(String interfaceCompId)
	{
		this.interfaceCompId = interfaceCompId;
	}

	public String getInterfaceCompName()
	{
		return interfaceCompName;
	}

	public void setInterfaceCompName(String interfaceCompName)
	{
		this.interfaceCompName = interfaceCompName;
	}

	public String getBegCompId()
	{
		return begCompId;
	}

	public void setBegCompId(String begCompId)
	{
		this.begCompId = begCompId;
	}

	public String getEndCompId()
	{
		return endCompId;
	}

	public void setEndCompId(String endCompId)
	{
		this.endCompId = endCompId;
	}
}
