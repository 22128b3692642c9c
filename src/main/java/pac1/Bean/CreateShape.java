/*
 * Holds the model of one diagram shape, whose kind is set by three flags that eventLayoutOperation
 * tests in turn to choose the saved form. Layout components and interface simulators use the
 * position, size and vertex cell, while interfaces use their edge cell and the two layout shapes
 * they join. A simulator points to its interface shape through its parent edge, and that shape's
 * edge cell gives the saved interface id. All fields start empty or zero until their setters are
 * called.
 */
package pac1.Bean;

/**
 * The model of one shape of the diagram: a layout component, an interface between two of them or
 * an interface simulation on an interface.
 */
public class CreateShape
{
	/**
	 * The flags are independent setters and nothing here keeps more than one from being true; the
	 * save takes the first one set.
	 */
	private boolean isLayoutComp = false;
	private boolean isInterface = false;
	private boolean isInterfaceSimulator = false;

	private String shapeCaption = null;
	/**
	 * The tests read x and y as the left and top of the shape's box, e.g. a simulator's x is the
	 * arrow's middle less half its width.
	 */
	private double xAxisPos = 0;
	private double yAxisPos = 0;
	private double width = 0;
	private double height = 0;

	// graph cell of a vertex or of an edge
	private Object vertexObj = null;
	private Object edgeObj = null;
	// the layout components an interface joins
	private CreateShape begVertxObj = null;
	private CreateShape endVertxObj = null;
	// the interface an interface simulator sits on
	private CreateShape parentEdge = null;

	/**
	 * Copied unchanged into the saved interface simulation.
	 */
	private String serviceMode = null;
	private String serviceType = null;

	public boolean isLayoutComp()
	{
		return isLayoutComp;
	}

	public void setLayoutComp(boolean isLayoutComp)
	{
		this.isLayoutComp = isLayoutComp;
	}

	public boolean isInterface()
	{
		return isInterface;
	}

	public void setInterface(boolean isInterface)
	{
		this.isInterface = isInterface;
	}

	public boolean isInterfaceSimulator()
	{
		return isInterfaceSimulator;
	}

	public void setInterfaceSimulator(boolean isInterfaceSimulator)
	{
		this.isInterfaceSimulator = isInterfaceSimulator;
	}

	public String getShapeCaption()
	{
		return shapeCaption;
	}

	public void setShapeCaption(String shapeCaption)
	{
		this.shapeCaption = shapeCaption;
	}

	public double getxAxisPos()
	{
		return xAxisPos;
	}

	public void setxAxisPos(double xAxisPos)
	{
		this.xAxisPos = xAxisPos;
	}

	public double getyAxisPos()
	{
		return yAxisPos;
	}

	public void setyAxisPos(double yAxisPos)
	{
		this.yAxisPos = yAxisPos;
	}

	public double getWidth()
	{
		return width;
	}

	public void setWidth(double width)
	{
		this.width = width;
	}

	public double getHeight()
	{
		return height;
	}

	public void setHeight(double height)
	{
		this.height = height;
	}

	public Object getVertexObj()
	{
		return vertexObj;
	}

	public void setVertexObj(Object vertexObj)
	{
		this.vertexObj = vertexObj;
	}

	public Object getEdgeObj()
	{
		return edgeObj;
	}

	public void setEdgeObj(Object edgeObj)
	{
		this.edgeObj = edgeObj;
	}

	public CreateShape getBegVertxObj()
	{
		return begVertxObj;
	}

	public void setBegVertxObj(CreateShape begVertxObj)
	{
		this.begVertxObj = begVertxObj;
	}

	public CreateShape getEndVertxObj()
	{
		return endVertxObj;
	}

	public void setEndVertxObj(CreateShape endVertxObj)
	{
		this.endVertxObj = endVertxObj;
	}

	public CreateShape getParentEdge()
	{
		return parentEdge;
	}

	public void setParentEdge(CreateShape parentEdge)
	{
		this.parentEdge = parentEdge;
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
}
