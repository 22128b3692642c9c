/*
 * Models one saved layout as the object handed to the server: its name, description, canvas size
 * in pixels as text, and three lists of saved shapes. With FIELD access, JAXB maps the private
 * fields and not the getters, so renaming a field changes its XML element. The lists start empty
 * rather than null, so eventLayoutOperation can add through the getters and an empty diagram still
 * gives empty lists.
 */
package pac1.Bean.nfLayouts;

import java.util.ArrayList;
import java.util.List;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;

/**
 * A saved layout: its name, description, canvas size and shapes. Its fields, the lists included,
 * are its XML elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Layouts
{
	private String layoutName;
	private String layoutDescription;
	private String canvasWidth;
	private String canvasHeight;
	/**
	 * There are no list setters; callers change a list only through the live list a getter
	 * returns.
	 */
	private List<LayoutComponent> layoutComponent = new ArrayList<LayoutComponent>();
	private List<InterfaceComponent> interfaceComponent = new ArrayList<InterfaceComponent>();
	private List<InterfaceSimulationComponent> interfaceSimulationComponent = new ArrayList<InterfaceSimulationComponent>();

	public String getLayoutName()
	{
		return layoutName;
	}

	public void setLayoutName(String layoutName)
	{
		this.layoutName = layoutName;
	}

	public String getLayoutDescription()
	{
		return layoutDescription;
	}

	public void setLayoutDescription(String layoutDescription)
	{
		this.layoutDescription = layoutDescription;
	}

	public String getCanvasWidth()
	{
		return canvasWidth;
	}

	public void setCanvasWidth(String canvasWidth)
	{
		this.canvasWidth = canvasWidth;
	}

	public String getCanvasHeight()
	{
		return canvasHeight;
	}

	public void setCanvasHeight(String canvasHeight)
	{
		this.canvasHeight = canvasHeight;
	}

	/**
	 * Returns the live list of layout components.
	 */
	public List<LayoutComponent> getLayoutComponent()
	{
		return layoutComponent;
	}

	/**
	 * Returns the live list of interfaces.
	 */
	public List<InterfaceComponent> getInterfaceComponent()
	{
		return interfaceComponent;
	}

	/**
	 * Returns the live list of interface simulations.
	 */
	public List<InterfaceSimulationComponent> getInterfaceSimulationComponent()
	{
		return interfaceSimulationComponent;
	}
}
