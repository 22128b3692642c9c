/*
 * Holds one saved layout component: its id, which is the map key and graph cell id, its caption,
 * and a separate object for its place and size.
 */
package pac1.Bean.nfLayouts;

/**
 * A saved layout component.
 */
public class LayoutComponent
{
	private String layoutCompId;
	private String layoutCompName;
	private LayoutProperties layoutProperties;

	public String getLayoutCompId()
	{
		return layoutCompId;
	}

	public void setLayoutCompId(String layoutCompId)
	{
		this.layoutCompId = layoutCompId;
	}

	public String getLayoutCompName()
	{
		return layoutCompName;
	}

	public void setLayoutCompName(String layoutCompName)
	{
		this.layoutCompName = layoutCompName;
	}

	public LayoutProperties getLayoutProperties()
	{
		return layoutProperties;
	}

	public void setLayoutProperties(LayoutProperties layoutProperties)
	{
		this.layoutProperties = layoutProperties;
	}
}
