import com.cavisson.netfunction.api.client.NetFunctionAPI;
import com.mxgraph.layout.hierarchical.mxHierarchicalLayout;
import com.mxgraph.model.mxCell;
import com.mxgraph.swing.mxGraphComponent;
import com.mxgraph.util.mxRectangle;
import com.mxgraph.view.mxCellState;
import com.mxgraph.view.mxGraph;
import com.mxgraph.view.mxGraphView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import pac1.Bean.CreateShape;
import pac1.Bean.Log;
import pac1.Bean.NSColor;
import pac1.Bean.ProgressBar;

public class RightPaneLayout extends JPanel implements MouseListener, ActionListener
{
	private static final String className = "RightPaneLayout";

	protected final String CONS_LAY_COMP = "Create Layout Component...";
	protected final String CONS_INTERFACE = "Create Interface...";
	protected final String CONS_INTER_SIMULATION = "Create Interface Simulation...";
	protected final String CONS_LABEL = "Create Empty Label";
	protected final String CONS_ENABLE = "Enabled State";
	protected final String CONS_DISABLE = "Disabled State";
	protected final String CONS_FORWARD = "Forward";
	protected final String CONS_SIMULATE = "Simulate";

	protected final double DEF_LAYOUT_COMP_HEIGHT = 80;
	protected final double DEF_LAYOUT_COMP_WIDTH  = 120;

	protected final double DEF_INTERFACE_LENGTH = 200;

	protected final double DEF_INTERFACE_SIMULATOR_WIDTH = 70;
	protected final double DEF_INTERFACE_SIMULATOR_HEIGHT = 140;
	protected final double DEF_BIAS_WIDTH = 15;
	protected final double DEF_BIAS_HEIGHT = 7;

	protected JMenuItem menuCreateLayoutComp = null;
	protected JMenuItem menuCreateInterface = null;
	protected JMenuItem menuCreateInterfaceSimulation = null;
	protected JMenuItem menuCreateEmptyLabel = null;
	protected JMenuItem menuChangeMode = null;
	protected JMenuItem menuChangeState = null;

	protected double xPos = 0;
	protected double yPos = 0;

	protected long compIndex = 0;
	protected Hashtable<Long, CreateShape> htabDiagramDetail = new Hashtable<Long, CreateShape>();

	protected mxGraph graph = null;
	private final String DEF_HOSTNAME = "default";
	private mxGraphComponent graphComponent = null;
	protected JPopupMenu popupMenuOptions = null;
	// first-index for row index and second-index for col index to store values
	private String[][] servicesDetail = null;
	private ProgressBar progBarForServicesDetail = null;
	private long idForChangeModeOrState = -1;
	private int selectedServiceIndex = -1;
	private boolean isLayCompDrag = false;
	private boolean isSimulatorDrag = false;

	public RightPaneLayout()
	{
		setBackground(Color.WHITE);
		setLayout(new BorderLayout());
		popupMenuOptions = createPopUpMenuForOptions();
		addMouseListener(this);
		createGraphObj();
	}

	/**
	 * Returns a <code>java.net.URL</code> for the resource imagename.
	 * 
	 * @param urlToImage
	 *            is a String which contains the filename of the image.
	 * @return <code>java.net.URL</code> where the resource is located.
	 */
	public static URL getURL(String urlToImage)
	{
		// Everything from the last "layouts" in the code base onward is dropped, so the image path
		// is resolved against the parent of that folder. If the code base has no "layouts", the
		// index is -1 and substring throws StringIndexOutOfBoundsException, which the
		// MalformedURLException catch below does not handle.
		Log.debugLog(className, "getURL", "", "", "Method Starts. File Name: " + urlToImage);
		URL url = null;
		try
		{
			String baseURL = StartLayout.urlCodeBase.toString();
			int subStringIndex = baseURL.lastIndexOf("layouts");
			Log.debugLog(className, "getURL", "", "", "Code Base: " + baseURL.substring(0, subStringIndex)
			        + urlToImage);
			url = new URL(baseURL.substring(0, subStringIndex) + urlToImage);
		}
		catch (MalformedURLException u)
		{
			Log.errorLogClient(className, "getURL", "", "", "Couldn't create URL: " + url);
			return null;
		}
		Log.debugLog(className, "getURL", "", "", "Method End");
		return url;
	}

	/**
	 * Creates popup menu for access Menu Items.
	 * 
	 * @return Added Menu Item in <code>JPopupMenu</code>
	 */
	protected JPopupMenu createPopUpMenuForOptions()
	{
		// Change Mode and Change State start disabled and are enabled only once an interface
		// simulator is clicked. Create Interface starts disabled until displayPopupMenu sees at
		// least two components.
		JPopupMenu menuOptions = new JPopupMenu();
		menuOptions.setBackground(NSColor.leftPanelcolor());
		menuCreateLayoutComp = StartLayout.createMenuItem(CONS_LAY_COMP,
		        "For creating layout compontent", CONS_LAY_COMP, null, true, new ImageIcon(
		                getURL("images/layoutComponent16pix.png")), NSColor.menuBarFont(),
		        NSColor.leftPanelcolor());
		menuOptions.add(menuCreateLayoutComp);
		menuCreateInterface = StartLayout.createMenuItem(CONS_INTERFACE, "For creating Interface",
		        CONS_INTERFACE, null, false, new ImageIcon(getURL("images/interface16pix.png")),
		        NSColor.menuBarFont(), NSColor.leftPanelcolor());
		menuOptions.add(menuCreateInterface);
		menuCreateInterfaceSimulation = StartLayout.createMenuItem(CONS_INTER_SIMULATION,
		        "For creating interface simulation", CONS_INTER_SIMULATION, null, true, new ImageIcon(
		                getURL("images/interfaceSimulation16pix.png")), NSColor.menuBarFont(),
		        NSColor.leftPanelcolor());
		menuOptions.add(menuCreateInterfaceSimulation);
		// menu items for changing mode and state of a simulator
		menuOptions.addSeparator();
		menuChangeMode = StartLayout.createMenuItem("Change Mode", "Change Mode", "Change Mode", null, false, new ImageIcon(
				getURL("images/forward.png")), NSColor.menuBarFont(), NSColor.leftPanelcolor());
		menuOptions.add(menuChangeMode);
		menuChangeState = StartLayout.createMenuItem("Change State", "Change State", "Change State", null, false, new ImageIcon(
				getURL("images/disable.png")), NSColor.menuBarFont(), NSColor.leftPanelcolor());
		menuOptions.add(menuChangeState);

		return menuOptions;
	}

	/**
	 * Creates components according to the Creation of component is done by using mouse or by using XML.
	 * 
	 * @param componentName
	 *            is <code>String</code> type used for identification of component.
	 * 
	 */
	protected void createComponent(String componentName)
	{
		createComponent(componentName, false);
	}

	/**
	 * Creates the components.
	 * 
	 * @param <code>String</code>
	 *            type.
	 * @param <code>boolean</code>
	 *            type.
	 * @see #createLayoutComponent(DiagramCompPropWindow, boolean)
	 * @see #createInterface(DiagramCompPropWindow, boolean)
	 * @see #createInterfaceSimulator(DiagramCompPropWindow, boolean)
	 */
	protected void createComponent(final String componentName, final boolean isXMLLoading)
	{
		// true from beginUpdate to endUpdate, so that a failure in between still ends the update
		boolean isUpdating = false;
		try
		{
			Log.debugLogAlways(className, "createComponent", "", "", "Method Starts. Action Cmd: " + componentName + ", isReadFromXML: " + isXMLLoading);
			// create and set graph
			graph.getModel().beginUpdate();
			isUpdating = true;
			graph.setCellsEditable(false);
			graph.setVertexLabelsMovable(false);
			graph.setConnectableEdges(false);
			graph.setResetEdgesOnMove(false);
			graph.setAllowDanglingEdges(false);

			DiagramCompPropWindow winDiagComp = null;
			if (componentName.equals(CONS_LAY_COMP))
			{
				// When loading from XML no dialog is shown and the values come from the static
				// fields of the XML holder classes. Interactively, a cancelled dialog leaves
				// nothing created and compIndex unchanged.
				if (!isXMLLoading)
					winDiagComp = new DiagramCompPropWindow(this, componentName);
				boolean isAllowCreateComponent = false;
				if (winDiagComp != null)
				{
					isAllowCreateComponent = !winDiagComp.isWinCancel;
				}
				if (isAllowCreateComponent || isXMLLoading)
				{
					// compIndex is both the hashtable key and the mxCell id of the next
					// interactively created component. It grows only when a component is really
					// created, which keeps keys running from 0 without gaps.
					createLayoutComponent(winDiagComp, isXMLLoading);
					// update components by 1
					compIndex += 1;
				}
			}
			else if (componentName.equals(CONS_INTERFACE))
			{
				if (!isXMLLoading)
					winDiagComp = new DiagramCompPropWindow(this, componentName);
				boolean isAllowCreateComponent = false;
				if (winDiagComp != null)
				{
					isAllowCreateComponent = !winDiagComp.isWinCancel;
				}
				if (isAllowCreateComponent || isXMLLoading)
				{
					createInterface(winDiagComp, isXMLLoading);
					// update components by 1
					compIndex += 1;
				}
			}
			else if (componentName.equals(CONS_INTER_SIMULATION))
			{
				if (!isXMLLoading)
				{
					NetFunctionAPI client = new NetFunctionAPI(StartLayout.strServerName,
					        StartLayout.strServerPort, StartLayout.strUserName, StartLayout.strPassword);
					String[][] strServiceDetail = client.getNOServices();
					// One row per service, with column 0 holding the name, column 1 the state and
					// column 2 the mode, as read by createInterfaceSimulator.
					servicesDetail = new String[strServiceDetail.length][3];
					// service name
					for (int i = 0; i < strServiceDetail.length; i++)
						servicesDetail[i][0] = strServiceDetail[i][1];
					// service state
					for (int i = 0; i < strServiceDetail.length; i++)
						servicesDetail[i][1] = strServiceDetail[i][14];
					// service mode
					for (int i = 0; i < strServiceDetail.length; i++)
						servicesDetail[i][2] = strServiceDetail[i][16];
					winDiagComp = new DiagramCompPropWindow(this, componentName, servicesDetail);
					// This row index is remembered so createInterfaceSimulator can read the name,
					// state and mode of the service picked in the dialog.
					selectedServiceIndex = winDiagComp.getSelectedServiceIndex();
				}
				// if xml loading is false then checking window component is null or not
				// maybe window is not created due to some other RunTime exception
				boolean isAllowCreateComponent = false;
				if (winDiagComp != null)
				{
					isAllowCreateComponent = !winDiagComp.isWinCancel;
				}

				if (isAllowCreateComponent || isXMLLoading)
				{
					createInterfaceSimulator(winDiagComp, isXMLLoading);
					// update components by 1
					compIndex += 1;
				}
			}
			else if (componentName.equals(CONS_LABEL))
			{
				// nothing is created for an empty label
			}
			else if (componentName.equals(CONS_DISABLE) || componentName.equals(CONS_ENABLE))
			{
				// The Change State and Change Mode menu items carry these same strings as action
				// commands, which is how they end up here.
				updateState(componentName);
			}
			else if (componentName.equals(CONS_FORWARD) || componentName.equals(CONS_SIMULATE))
			{
				updateMode(componentName);
			}

			graph.getModel().endUpdate();
			isUpdating = false;

			// the graph component of the previous call is replaced, not left under the new one
			if (graphComponent != null)
				remove(graphComponent);
			// create graph for components
			graphComponent = new mxGraphComponent(graph);
			graphComponent.getViewport().setOpaque(true);
			graphComponent.setToolTips(true);
			// shapes are joined only by Create Interface, so a press on a shape moves it
			graphComponent.setConnectable(false);
			graphComponent.getViewport().setBackground(Color.WHITE);
			// add listener for create component from popup and drag components
			Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
			// Example: on a 1920x1080 screen the component is set to 920 by 1045.
			graphComponent.setSize((d.width - 80) / 2, (d.height - 35));
			graphComponent.getGraphControl().addMouseListener(new MouseListener()
			{
				@Override
				public void mouseClicked(MouseEvent event)
				{
					// Cell ids are the component ids as strings (see createVertex), so parsing the
					// id gives the key into htabDiagramDetail. A click only matters on an
					// interface simulator, where it prepares the mode and state menu items.
					Object vertex = graphComponent.getCellAt(event.getX(), event.getY());
					if (vertex != null)
					{
						if(htabDiagramDetail!= null)
						{
						long idOfCell = -1;
						try
						{
							idOfCell = Long.parseLong(((mxCell) vertex).getId());
						}
						catch (NumberFormatException e)
						{
							Log.stackTraceLog(className, "mouseClicked", "", "",
							        "Exception due to converting selected cell Id into long as - ", e);
						}
						if (idOfCell != -1 && htabDiagramDetail.get(idOfCell).isInterfaceSimulator())
						{
							interfaceSimulatorIsSelected(idOfCell);
						}
					}
					}
				}

				@Override
				public void mousePressed(MouseEvent event)
				{
					// on Linux the popup trigger comes with the press, elsewhere with the release
					if (event.isPopupTrigger())
					{
						displayPopupMenu(event);
					}
				}

				@Override
				public void mouseReleased(MouseEvent event)
				{
					if (event.isPopupTrigger())
					{
						displayPopupMenu(event);
					}
				}

				@Override
				public void mouseEntered(MouseEvent event)
				{
				}

				@Override
				public void mouseExited(MouseEvent event)
				{
				}
			});
			graphComponent.getGraphControl().addMouseMotionListener(new MouseMotionListener()
			{
				@Override
				public void mouseDragged(MouseEvent event)
				{
					// here check cell id=-1 for performing drag operation
					Object vertex = graphComponent.getCellAt(event.getX(), event.getY());
					if (vertex != null)
					{
						if(htabDiagramDetail!=null)
						{
						long idOfCell = -1;
						try
						{
							idOfCell = Long.parseLong(((mxCell) vertex).getId());
						}
						catch (NumberFormatException e)
						{
							Log.stackTraceLog(className, "mouseDragged", "", "",
							        "Exception due to converting selected cell Id into long as - ", e);
						}
						if (idOfCell != -1)
						{
							CreateShape shpShape = htabDiagramDetail.get(idOfCell);
							if (shpShape.isLayoutComp())
							{
								layoutComponentIsSelected(idOfCell);
								// This flag lets mouseMoved run one more update after the drag
								// ends, so the last position is stored and not the one from the
								// previous drag event.
								isLayCompDrag = true;
							}
							else if (shpShape.isInterface())
							{
								interfaceIsSelected();
							}
							else if (shpShape.isInterfaceSimulator())
							{
								interfaceSimulatorIsMoved(idOfCell);
								isSimulatorDrag = true;
							}
						}
						else
						{
							Log.errorLog(className, "", "", "", "Error: Invalid Id of Component, i.e. -1");
						}
					}
					}
				}

				@Override
				public void mouseMoved(MouseEvent event)
				{
					// update the dragged layout component or simulator once more after its drag has ended
					Object vertex = graphComponent.getCellAt(event.getX(), event.getY());
					if (vertex != null)
					{
						if(htabDiagramDetail!=null)
						{
						long idOfCell = -1;
						try
						{
							idOfCell = Long.parseLong(((mxCell) vertex).getId());
						}
						catch (NumberFormatException e)
						{
							Log.stackTraceLog(className, "mouseMoved", "", "",
							        "Exception due to converting selected cell Id into long as - ", e);
						}
						if (idOfCell != -1)
						{
							CreateShape shpShape = htabDiagramDetail.get(idOfCell);
							if (shpShape.isLayoutComp())
							{
								if (isLayCompDrag)
								{
									layoutComponentIsSelected(idOfCell);
									isLayCompDrag = false;
								}
							}
							else if (shpShape.isInterfaceSimulator() && isSimulatorDrag)
							{
								// the simulator is dropped only after its last drag event
								interfaceSimulatorIsMoved(idOfCell);
								isSimulatorDrag = false;
							}
						}
					}
					}
				}
			});
			add(graphComponent, BorderLayout.CENTER);
			revalidate();
			repaint();
		}
		catch (Exception e)
		{
			Log.stackTraceLog(className, "createComponent", "", "", "Exception due to: ", e);
			// An update left open would keep every later change from being committed and drawn.
			if (isUpdating)
				graph.getModel().endUpdate();
			// A failure anywhere above also hides the services progress bar so it does not stay on
			// screen.
			if (progBarForServicesDetail != null)
			{
				progBarForServicesDetail.setVisible(false);
			}
			JOptionPane.showConfirmDialog(StartLayout.frame, "Error while performing '" + componentName
			        + "'.", "Error", JOptionPane.OK_CANCEL_OPTION, JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Creates Layout Component.
	 * 
	 * @param <code>DiagramCompPropWindow</code>
	 *            type.
	 * @param <code>boolean</code>
	 *            type.
	 * @see #createVertex(CreateShape, long, String, double, double, double, double, String[], String[])
	 */
	private void createLayoutComponent(DiagramCompPropWindow winDiagComp, boolean isXMLLoading)
	{
		CreateShape layoutCompObj = new CreateShape();
		layoutCompObj.setLayoutComp(true);
		CreateShape compAnchor = null;
		// create layout component
		if (!isXMLLoading && winDiagComp != null)
		{
			String layoutCompName = winDiagComp.getLayoutName();
			// The position is the point of the last popup trigger, stored by displayPopupMenu.
			compAnchor = createVertex(layoutCompObj, compIndex, layoutCompName, getxPos(), getyPos(),
			        DEF_LAYOUT_COMP_WIDTH, DEF_LAYOUT_COMP_HEIGHT,
			        ShapeProperties.getRectanglePropertyType(),
			        ShapeProperties.getRectanglePropertyValue());
			htabDiagramDetail.put(compIndex, compAnchor);
		}
		else
		{
			// The XML path needs LayoutComponents filled for this component before the call. The
			// XML id becomes both the hashtable key and the cell id.
			compAnchor = createVertex(layoutCompObj, LayoutComponents.layoutCompId,
			        LayoutComponents.layoutCompName, LayoutComponents.xAxisLayoutProp,
			        LayoutComponents.yAxisLayoutProp, LayoutComponents.widthLayoutProp,
			        LayoutComponents.heightLayoutProp, ShapeProperties.getRectanglePropertyType(),
			        ShapeProperties.getRectanglePropertyValue());
			htabDiagramDetail.put(LayoutComponents.layoutCompId, compAnchor);
		}
	}

	/**
	 * Creates interface.
	 * 
	 * @param <code>DiagramCompPropWindow</code>
	 *            type.
	 * @param <code>boolean</code>
	 *            type.
	 * @see #createEdge(CreateShape, long, String, CreateShape, CreateShape, String)
	 */
	private void createInterface(DiagramCompPropWindow winDiagComp, boolean isXMLLoading)
	{
		CreateShape interfaceObj = new CreateShape();
		interfaceObj.setInterface(true);
		// create an edge
		if (!isXMLLoading && winDiagComp != null)
		{
			String interfaceName = winDiagComp.getInterfaceName();
			CreateShape begLayoutCompObj = winDiagComp.getBegLayoutComp();
			CreateShape endLayoutCompObj = winDiagComp.getEndLayoutComp();
			CreateShape interfaceCompObj = createEdge(interfaceObj, compIndex, interfaceName,
			        begLayoutCompObj, endLayoutCompObj, ShapeProperties.getArrowProperty());
			htabDiagramDetail.put(compIndex, interfaceCompObj);
		}
		else
		{
			String interfaceName = InterfaceComponents.interfaceCompName;
			// The begin and end layout components must already be in the table, so layout
			// components have to be loaded before the interfaces that join them.
			CreateShape begLayoutCompObj = htabDiagramDetail.get(InterfaceComponents.begCompId);
			CreateShape endLayoutCompObj = htabDiagramDetail.get(InterfaceComponents.endCompId);
			CreateShape interfaceCompObj = createEdge(interfaceObj, InterfaceComponents.interfaceCompId,
			        interfaceName, begLayoutCompObj, endLayoutCompObj, ShapeProperties.getArrowProperty());
			htabDiagramDetail.put(InterfaceComponents.interfaceCompId, interfaceCompObj);
		}
	}

	/**
	 * Creates Interface Simulator.
	 * 
	 * @param <code>DiagramCompPropWindow</code>
	 *            type.
	 * @param <code>boolean</code>
	 *            type.
	 * @see #createVertex(CreateShape, long, String, double, double, double, double, String[], String[])
	 */
	private void createInterfaceSimulator(DiagramCompPropWindow winDiagComp, boolean isXMLLoading)
	{
		CreateShape interfaceSimulator = new CreateShape();
		interfaceSimulator.setInterfaceSimulator(true);
		CreateShape interfaceObj = null;
		boolean isVertical = false;
		boolean isEnable = false;
		double dx = 0;
		double dy = 0;
		double bw = 0;
		double bh = 0;
		double bx = 0;
		double by = 0;
		double wB = 0;
		double hB = 0;
		char mode = 'S';
		CreateShape interfaceSimulatorObj = null;
		CreateShape beginLayoutCompAnchor = null;
		CreateShape endLayoutCompAnchor = null;
		// get position, height and width etc from beginning layout component vertex
		if (!isXMLLoading)
			interfaceObj = winDiagComp.getInterfaceComp();
		else
		{
			// The interface must already be loaded, so simulators come after their interfaces when
			// reading XML.
			interfaceObj = htabDiagramDetail.get(InterfaceSimulationComponents.interfaceId);
		}

		bx = interfaceObj.getBegVertxObj().getxAxisPos();
		dx = interfaceObj.getEndVertxObj().getxAxisPos();
		by = interfaceObj.getBegVertxObj().getyAxisPos();
		dy = interfaceObj.getEndVertxObj().getyAxisPos();
		bw = interfaceObj.getBegVertxObj().getWidth();
		bh = interfaceObj.getBegVertxObj().getHeight();

		// The cylinder is placed vertically only when the vertical gap between the two ends is
		// larger than the horizontal one. A tie counts as horizontal.
		if (Math.abs(by - dy) > Math.abs(bx - dx))
			isVertical = true;
		String serviceType = "";
		if (!isXMLLoading)
			serviceType = servicesDetail[selectedServiceIndex][1];
		else
			serviceType = InterfaceSimulationComponents.serviceType;
		// Any state other than "enabled" (case ignored) is drawn as disabled.
		if (serviceType.equalsIgnoreCase("enabled"))
			isEnable = true;
		String serviceMode = "";
		if (!isXMLLoading)
			serviceMode = servicesDetail[selectedServiceIndex][2];
		else
			serviceMode = InterfaceSimulationComponents.serviceMode;
		// The mode letter defaults to 'S'. Only "Forward" gives 'F' and "Mixed" gives 'M'.
		if (serviceMode.equalsIgnoreCase("Forward"))
			mode = 'F';
		else if (serviceMode.equalsIgnoreCase("Mixed"))
			mode = 'M';
		String newServiceName = "";
		if (!isXMLLoading)
			newServiceName = servicesDetail[selectedServiceIndex][0];
		else
			newServiceName = InterfaceSimulationComponents.serviceName;
		// The caption shown on the graph ends in "(mode)". createVertex strips this suffix before
		// storing the caption as the service name.
		String caption = newServiceName + "(" + mode + ")";
		double xPos = 0;
		double yPos = 0;
		if (!isXMLLoading)
		{
			xPos = calXPosForCly(bx, dx, bw, bh, DEF_INTERFACE_SIMULATOR_WIDTH,
			        DEF_INTERFACE_SIMULATOR_HEIGHT, isVertical);
			yPos = calYPosForCly(by, dy, bw, bh, DEF_INTERFACE_SIMULATOR_WIDTH,
			        DEF_INTERFACE_SIMULATOR_HEIGHT, isVertical);
			interfaceSimulatorObj = createVertex(interfaceSimulator, compIndex, caption, xPos, yPos,
			        DEF_INTERFACE_SIMULATOR_WIDTH, DEF_INTERFACE_SIMULATOR_HEIGHT,
			        ShapeProperties.getCylinderPropertyType(),
			        ShapeProperties.getCylinderPropertyValue(isVertical, isEnable, mode));
		}
		else
		{
			xPos = calXPosForCly(bx, dx, bw, bh,
			        InterfaceSimulationComponents.widthInterfaceSimulationProp,
			        InterfaceSimulationComponents.heightInterfaceSimulationProp, isVertical);
			yPos = calYPosForCly(by, dy, bw, bh,
			        InterfaceSimulationComponents.widthInterfaceSimulationProp,
			        InterfaceSimulationComponents.heightInterfaceSimulationProp, isVertical);
			interfaceSimulatorObj = createVertex(interfaceSimulator,
			        InterfaceSimulationComponents.interfaceSimulationCompId, caption, xPos, yPos, // compId
			        InterfaceSimulationComponents.widthInterfaceSimulationProp, // width
			        InterfaceSimulationComponents.heightInterfaceSimulationProp, // height
			        ShapeProperties.getCylinderPropertyType(),
			        ShapeProperties.getCylinderPropertyValue(isVertical, isEnable, mode));
		}
		// The full mode and state strings are kept on the shape, because
		// interfaceSimulatorIsSelected and the update methods read them and not the single letter.
		interfaceSimulatorObj.setServiceMode(serviceMode);
		interfaceSimulatorObj.setServiceType(serviceType);
		// The parent edge is what getInterfaceSimulatorID matches to find the simulator of an
		// interface.
		interfaceSimulatorObj.setParentEdge(interfaceObj);
		if (!isXMLLoading)
		{
			htabDiagramDetail.put(compIndex, interfaceSimulatorObj);
		}
		else
			htabDiagramDetail.put(InterfaceSimulationComponents.interfaceSimulationCompId,
			        interfaceSimulatorObj);
	}

	/**
	 * Make changes in selected layout component according to moved position.
	 * 
	 * @param long cellId it is a long type
	 * 
	 */
	private void layoutComponentIsSelected(long cellId)
	{
		Log.debugLogAlways(className, "layoutComponentIsSelected", "", "", "Selected Cell ID: " + cellId
		        + ", Caption is: " + htabDiagramDetail.get(cellId).getShapeCaption());
		// Mode and state changes apply only to simulators, so the menu items are turned off while
		// a layout component is handled.
		menuChangeMode.setEnabled(false);
		menuChangeState.setEnabled(false);
		// update id 'cellId' with new layout component's position
		CreateShape layoutComp = htabDiagramDetail.get(cellId);
		// get geometry or mouse move and assign it to CreateShape object
		mxRectangle newBounds = graph.getCellBounds(layoutComp.getVertexObj());
		Log.debugLogAlways(className, "layoutComponentIsSelected", "", "", "New Dimension for Layout component '"
		        + layoutComp.getShapeCaption() + "' Height = " + newBounds.getHeight() + ", Width = "
		        + newBounds.getWidth() + ", X = " + newBounds.getX() + ", Y = "
		        + newBounds.getY());
		// setting new position of layout component in its detail holder
		layoutComp.setxAxisPos(newBounds.getX());
		layoutComp.setyAxisPos(newBounds.getY());
		layoutComp.setHeight(newBounds.getHeight());
		layoutComp.setWidth(newBounds.getWidth());
		htabDiagramDetail.put(cellId, layoutComp);
		// move interface or interface simulator according to layout components
		mxHierarchicalLayout layout = new mxHierarchicalLayout(graph);
		// get Id of Interface Simulator
		try{
		CreateShape interfaceSim = null;
		// Each value holds: [0] which end of the edge the other vertex is (0 begin, 1 end), [1]
		// and [2] its x and y, [3] and [4] its width and height.
		LinkedHashMap<Long, double[]> hmpInterfaceID = getInterfaceSimulator(layoutComp);
		for (Map.Entry<Long, double[]> hmpEntry : hmpInterfaceID.entrySet())
		{
			// get id of interface simulation object
			long interfaceSimID = hmpEntry.getKey();
			// for id of interface simulator and vertex of starting or ending vertex position
			Log.debugLogAlways(className, "layoutComponentIsSelected", "", "", "InterfaceSimuulation ID found: "
			        + interfaceSimID + ", and vertex x axis = " + hmpEntry.getValue()[0]
			        + ", and vertex y axis = " + hmpEntry.getValue()[1]);
			interfaceSim = htabDiagramDetail.get(interfaceSimID);
			// calculate x axis, and y axis
			double xpos = 0;
			double yPos = 0;
			boolean isVerticalIface = false;
			// The other vertex is the begin of the edge, so it supplies the begin position and
			// size, and the moved component's new position is the end.
			if (hmpEntry.getValue()[0] == 0)
			{
				// begin vertex of edge
				if (Math.abs(newBounds.getY() - hmpEntry.getValue()[2]) > Math
				        .abs(newBounds.getX() - hmpEntry.getValue()[1]))
					isVerticalIface = true;
				xpos = calXPosForCly(hmpEntry.getValue()[1], newBounds.getX(), hmpEntry.getValue()[3], hmpEntry.getValue()[4], interfaceSim.getWidth(), interfaceSim.getHeight(), isVerticalIface);
				yPos = calYPosForCly(hmpEntry.getValue()[2], newBounds.getY(), hmpEntry.getValue()[3], hmpEntry.getValue()[4], interfaceSim.getWidth(), interfaceSim.getHeight(), isVerticalIface);
			}
			else
			{
				// vertex of end edge
				if (Math.abs(hmpEntry.getValue()[2] - newBounds.getY()) > Math.abs(hmpEntry.getValue()[1] - newBounds.getX()))
					isVerticalIface = true;
				xpos = calXPosForCly(newBounds.getX(), hmpEntry.getValue()[1], newBounds.getWidth(), newBounds.getHeight(), interfaceSim.getWidth(), interfaceSim.getHeight(), isVerticalIface);
				yPos = calYPosForCly(newBounds.getY(), hmpEntry.getValue()[2], newBounds.getWidth(), newBounds.getHeight(), interfaceSim.getWidth(), interfaceSim.getHeight(), isVerticalIface);
			}
			// The graph cell is moved and the stored shape is updated to match, so later
			// calculations read the new place.
			layout.setVertexLocation(interfaceSim.getVertexObj(), xpos, yPos);
			interfaceSim.setxAxisPos(xpos);
			interfaceSim.setyAxisPos(yPos);
			htabDiagramDetail.put(interfaceSimID, interfaceSim);
		}
		}
		catch(Exception e)
		{
			Log.stackTraceLog(className, "layoutComponentIsSelected", "", "", "Exception in moving simulator", e);
		}
	}

	/**
	 * Sets information of selected Interface.
	 * 
	 */
	private void interfaceIsSelected()
	{
		// change of state or mode is not possible for an interface
		menuChangeMode.setEnabled(false);
		menuChangeState.setEnabled(false);
	}

	/**
	 * Set information of selected Interface Simulator and prepares the menu items for
	 * changing its mode and state.
	 * 
	 * @param long cellId it is a long type
	 * 
	 */
	private void interfaceSimulatorIsSelected(long cellId)
	{
		Log.debugLogAlways(className, "interfaceSimulatorIsSelected", "", "", "Selected Cell ID: "
		        + cellId + ", Caption is: " + htabDiagramDetail.get(cellId).getShapeCaption());
		CreateShape interfaceSimulator = htabDiagramDetail.get(cellId);
		String mode = interfaceSimulator.getServiceMode();
		String state = interfaceSimulator.getServiceType();
		String tooltip = "";
		// The menu offers the opposite of the current mode and state. Its action commands equal
		// CONS_SIMULATE, CONS_FORWARD, CONS_ENABLE and CONS_DISABLE, so createComponent routes
		// them to updateMode or updateState.
		menuChangeMode.setEnabled(true);
		menuChangeState.setEnabled(true);
		// Any mode other than "Forward", including "Mixed", offers a switch to Forward.
		if (mode.equalsIgnoreCase("Forward"))
		{
			tooltip = "Change Mode to Stimulate";
			menuChangeMode.setText("Simulate Mode");
			menuChangeMode.setActionCommand(CONS_SIMULATE);
			menuChangeMode.setToolTipText(tooltip);
			menuChangeMode.setIcon(new ImageIcon(getURL("images/simulate.png")));
		}
		else
		{
			tooltip = "Change Mode to Forward";
			menuChangeMode.setText("Forward Mode");
			menuChangeMode.setActionCommand(CONS_FORWARD);
			menuChangeMode.setToolTipText(tooltip);
			menuChangeMode.setIcon(new ImageIcon(getURL("images/forward.png")));
		}
		// for state
		if (!state.equalsIgnoreCase("enabled"))
		{
			tooltip = "Change State to Enabled";
			menuChangeState.setText("Enabled State");
			menuChangeState.setActionCommand(CONS_ENABLE);
			menuChangeState.setToolTipText(tooltip);
			menuChangeState.setIcon(new ImageIcon(getURL("images/enable.png")));
		}
		else
		{
			tooltip = "Change State to Disabled";
			menuChangeState.setText("Disabled State");
			menuChangeState.setActionCommand(CONS_DISABLE);
			menuChangeState.setToolTipText(tooltip);
			menuChangeState.setIcon(new ImageIcon(getURL("images/disable.png")));
		}
		// This id is the target of the next updateMode or updateState call.
		idForChangeModeOrState = cellId;
	}

	/**
	 * Updates position and size after interface simulator is moved.
	 * 
	 * @param long cellId it is long type
	 * 
	 */
	private void interfaceSimulatorIsMoved(long cellId)
	{
		Log.debugLogAlways(className, "interfaceSimulatorIsMoved", "", "", "Selected Cell ID: "
		        + cellId + ", Caption is: " + htabDiagramDetail.get(cellId).getShapeCaption());
		CreateShape interfaceSimulator = htabDiagramDetail.get(cellId);
		// Moving a simulator also makes it the target of later mode or state changes.
		idForChangeModeOrState = cellId;
		// get geometry or mouse move and assign it to CreateShape object
		mxRectangle newBounds = graph.getCellBounds(interfaceSimulator.getVertexObj());
		Log.debugLog(className, "interfaceSimulatorIsMoved", "", "",
		        "New Dimension for Interface Simulator '" + interfaceSimulator.getShapeCaption()
		                + "' Height = " + newBounds.getHeight() + ", Width = "
		                + newBounds.getWidth() + ", X = " + newBounds.getX() + ", Y = "
		                + newBounds.getY());
		interfaceSimulator.setxAxisPos(newBounds.getX());
		interfaceSimulator.setyAxisPos(newBounds.getY());
		interfaceSimulator.setHeight(newBounds.getHeight());
		interfaceSimulator.setWidth(newBounds.getWidth());
		htabDiagramDetail.put(cellId, interfaceSimulator);
	}

	/**
	 * Update mode of services.
	 * 
	 * @params String type
	 * 
	 */
	private void updateMode(String presentMode)
	{
		Log.debugLog(className, "updateMode", "", "", "Method Starts. Action Command:" + presentMode);
		String newMode = "Forward";
		// CONS_FORWARD gives "Forward", and any other command gives "Simulate".
		if (!presentMode.equals(CONS_FORWARD))
			newMode = "Simulate";
		// Index 0 of the layouts combo means no saved layout is selected, so nothing is sent and
		// the user is asked to save first.
		if (StartLayout.comboLayoutsList.getSelectedIndex() != 0)
		{
			// selected cell id of service
			NetFunctionAPI client = new NetFunctionAPI(StartLayout.strServerName,
			        StartLayout.strServerPort, StartLayout.strUserName, StartLayout.strPassword);
			long selectedElementId = getIdForChangeModeOrState();
			CreateShape vertex = htabDiagramDetail.get(selectedElementId);
			// The stored caption has the "(mode)" suffix stripped by createVertex, so it is the
			// plain service name the server expects.
			String serviceName = vertex.getShapeCaption();
			Log.debugLog(className, "updateMode", "", "", "Service Name: " + serviceName
			        + ", Mode set: " + newMode);
			// return true if api update the changes of state in server side
			boolean isModeUpdated = client.changeModeForService(serviceName, newMode);
			// The shape and the saved layout change only after the server reports success, so the
			// drawing never shows a mode the server refused.
			if (isModeUpdated)
			{
				vertex.setServiceMode(newMode);
				Log.debugLog(className, "updateMode", "", "", "Updated Mode: " + newMode);
				updateGUIAndXML(vertex);
			}
			else
			{
				JOptionPane.showConfirmDialog(StartLayout.frame,
				        "Error while changing service mode.", "Error", JOptionPane.OK_CANCEL_OPTION,
				        JOptionPane.ERROR_MESSAGE);
			}
		}
		else
		{
			JOptionPane.showConfirmDialog(StartLayout.frame,
			        "Please enter Layout Name and save it.", "Information",
			        JOptionPane.OK_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/**
	 * Update state of service.
	 * 
	 * @params String type
	 * 
	 */
	private void updateState(String presentState)
	{
		Log.debugLog(className, "updateState", "", "",
		        "Method Starts. Action Command is: " + presentState);
		String newState = "enabled";
		// CONS_ENABLE gives "enabled", and any other command gives "disabled". These are the same
		// strings createInterfaceSimulator compares against.
		if (!presentState.equals(CONS_ENABLE))
			newState = "disabled";
		if (StartLayout.comboLayoutsList.getSelectedIndex() != 0)
		{
			// selected cell id of service
			NetFunctionAPI client = new NetFunctionAPI(StartLayout.strServerName,
			        StartLayout.strServerPort, StartLayout.strUserName, StartLayout.strPassword);
			long selectedElementId = getIdForChangeModeOrState();
			CreateShape vertex = htabDiagramDetail.get(selectedElementId);
			String serviceName = vertex.getShapeCaption();
			Log.debugLog(className, "updateState", "", "", "Service Name: " + serviceName
			        + ", State set: " + newState);
			// return true if api update the changes of state in server side
			boolean isServiceUpdated = client.enableServiceURL(serviceName, "", newState);
			if (isServiceUpdated)
			{
				vertex.setServiceType(newState);
				Log.debugLog(className, "updateState", "", "", "Updated Mode: " + newState);
				updateGUIAndXML(vertex);
			}
			else
			{
				JOptionPane.showConfirmDialog(StartLayout.frame,
				        "Error while changing service state.", "Error",
				        JOptionPane.OK_CANCEL_OPTION, JOptionPane.ERROR_MESSAGE);
			}
		}
		else
		{
			JOptionPane.showConfirmDialog(StartLayout.frame,
			        "Please enter Layout Name and save it.", "Information",
			        JOptionPane.OK_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/**
	 * Gets IDs of Interface Simulators on the edges attached to the given layout component,
	 * together with position and size of the vertex at the other end of each edge.
	 * 
	 * @param <code>CreateShape</code> type.
	 * 
	 * @return <code>LinkedHashMap<Long, double[]></code> type.
	 */
	private LinkedHashMap<Long, double[]> getInterfaceSimulator(CreateShape layoutComp)
	{
		Log.debugLog(className, "getInterfaceSimulator", "", "", "method called");
		LinkedHashMap<Long, double[]> hmpInterface = new LinkedHashMap<Long, double[]>();

		CreateShape interfaceObj = null;
		double interfaceDetail[] = null;
		long interfaceSimID = -1;
		// The lookup runs by index from 0 to size-1, which matches the keys only while component
		// ids have no gaps. A missing key gives null here.
		for (long loop = 0; loop < htabDiagramDetail.size(); loop++)
		{
			interfaceObj = htabDiagramDetail.get(loop);
			// check for interface
			if (interfaceObj.isInterface())
			{
				// A new array is made for each interface, so entries already put in the map are
				// not overwritten.
				interfaceDetail = new double[5];
				// check staring vertex of edge
				CreateShape begVertexObj = interfaceObj.getBegVertxObj();
				CreateShape endVertexObj = interfaceObj.getEndVertxObj();
				if (begVertexObj.equals(layoutComp))
				{
					Log.debugLog(className, "getInterfaceSimulator", "", "", "Layout Comp '"
					        + begVertexObj.getShapeCaption()
					        + "' is begining vertex, its end vertex is '"
					        + endVertexObj.getShapeCaption() + "'");
					// if id of interface simulator is found
					interfaceSimID = getInterfaceSimulatorID(interfaceObj);
					Log.debugLog(className, "getInterfaceSimulator", "", "",
					        "Id of Interface Simulator is: " + interfaceSimID);
					// An edge with no simulator adds nothing to the map.
					if (interfaceSimID != -1)
					{
						// 1 for end vertex of edge
						interfaceDetail[0] = 1;
						interfaceDetail[1] = interfaceObj.getEndVertxObj().getxAxisPos();
						interfaceDetail[2] = interfaceObj.getEndVertxObj().getyAxisPos();
						interfaceDetail[3] = interfaceObj.getEndVertxObj().getWidth();
						interfaceDetail[4] = interfaceObj.getEndVertxObj().getHeight();
					}
				}
				else if (endVertexObj.equals(layoutComp))
				{
					Log.debugLog(className, "getInterfaceSimulator", "", "", "Layout Comp '"
					        + endVertexObj.getShapeCaption()
					        + "' is end vertex, its begninng vertex is '"
					        + begVertexObj.getShapeCaption() + "'");
					// if id of interface simulator is found
					interfaceSimID = getInterfaceSimulatorID(interfaceObj);
					Log.debugLog(className, "getInterfaceSimulator", "", "",
					        "Id of Interface Simulator is: " + interfaceSimID);
					if (interfaceSimID != -1)
					{
						// 0 for begin vertex of edge
						interfaceDetail[0] = 0;
						interfaceDetail[1] = interfaceObj.getBegVertxObj().getxAxisPos();
						interfaceDetail[2] = interfaceObj.getBegVertxObj().getyAxisPos();
						interfaceDetail[3] = interfaceObj.getBegVertxObj().getWidth();
						interfaceDetail[4] = interfaceObj.getBegVertxObj().getHeight();
					}
				}
				if (interfaceSimID != -1)
				{
					hmpInterface.put(interfaceSimID, interfaceDetail);
					// The id is reset so the next interface does not reuse this simulator id.
					interfaceSimID = -1;
				}
			}
		}
		return hmpInterface;
	}

	/**
	 * Gets interface simulator ID.
	 * 
	 * @param <code>CreateShape</code>
	 *            type.
	 * @return <code>long</code> type.
	 */
	protected long getInterfaceSimulatorID(CreateShape interfaceCompObj)
	{
		Log.debugLog(className, "getInterfaceSimulatorID", "", "", "Method Starts");
		CreateShape interfaceSimulatorObj = null;
		long interfaceSimulatorID = -1;
		// The same gap-free key rule as in getInterfaceSimulator applies here. The first simulator
		// whose parent is this edge is returned, and -1 means the edge has none.
		for (long loop = 0; loop < htabDiagramDetail.size(); loop++)
		{
			interfaceSimulatorObj = htabDiagramDetail.get(loop);
			// check for interface simulator
			if (interfaceSimulatorObj.isInterfaceSimulator())
			{
				CreateShape parentEdge = interfaceSimulatorObj.getParentEdge();
				if (parentEdge.equals(interfaceCompObj))
				{
					Log.debugLog(className, "getInterfaceSimulatorID", "", "",
					        "Interface simulator, having id: '" + loop
					                + "' is attached with Edge");
					interfaceSimulatorID = loop;
					break;
				}
			}
		}
		if (interfaceSimulatorID == -1)
		{
			Log.debugLog(className, "", "", "", "No Interface Simulator is set over edge, '"
			        + interfaceCompObj.getShapeCaption() + "'");
		}
		return interfaceSimulatorID;
	}

	/**
	 * Updates GUI and writes changes to XML file.
	 * 
	 * @param <code>CreateShape</code>
	 *            type.
	 */
	private void updateGUIAndXML(CreateShape vertex)
	{
		// update vertex value to Hash map
		htabDiagramDetail.put(getIdForChangeModeOrState(), vertex);
		// get combo item
		String layoutName = StartLayout.comboLayoutsList.getSelectedItem().toString();
		Log.debugLog(className, "updateGUIAndXML", "", "", "Layout Name: " + layoutName);
		// updates information of start layout window
		boolean isSaved = StartLayout.eventLayoutOperation(0, layoutName, layoutName);
		Log.debugLog(className, "updateGUIAndXML", "", "", "Service Mode Details updated");
		if (isSaved)
		{
			// after saving performs following
			StartLayout.removeAndShowSelectedItemInCombo(layoutName, true, false);
			// reload layout
			StartLayout.reloadLayout(layoutName);
		}
		Log.debugLog(className, "updateGUIAndXML", "", "", "Graph reloaded");
	}

	/**
	 * Creates vertex.
	 * 
	 * @param <code>CreateShape</code>
	 *            type.
	 * @param <code>long</this>
	 *            type.
	 * @param <code>String</code>
	 *            type.
	 * @param <code>double</code>
	 *            type.
	 * @param <code>double</code>
	 *            type.
	 * @param <code>double</code>
	 *            type.
	 * @param <code>double</code>
	 *            type.
	 * @param <code>String[]</code>
	 *            type.
	 * @param <code>String[]</code>
	 *            type.
	 * @return <code>CreateShape</code> type.
	 */
	public CreateShape createVertex(CreateShape vertexObj, long id, String caption, double x, double y,
	        double bw, double bh, String[] style, String[] value)
	{
		Log.debugLog(className, "createVertex", "", "", "Method Starts");
		String propertyValues = "";
		// make string for property vertex
		if (style.length != value.length)
		{
			if (style.length > value.length)
			{
				Log.debugLog(className, "createVertex", "", "",
				        "Some shape property value(s) are missing.");
			}
			else
			{
				Log.debugLog(className, "createVertex", "", "",
				        "Some shape property type(s) are not define.");
			}
			return null;
		}
		for (int loop = 0; loop < style.length; loop++)
		{
			// Builds the mxGraph style string, e.g. types {"shape","fillColor"} and values
			// {"cylinder","red"} give "shape=cylinder;fillColor=red;".
			propertyValues = propertyValues.concat(style[loop] + "=" + value[loop] + ";");
		}
		// for modification of interface simulator caption
		String modifiedCaption = caption;
		if (vertexObj.isInterfaceSimulator())
		{
			// Example: "svc(F)" is stored as "svc", while the graph cell still shows "svc(F)".
			// Captions built in createInterfaceSimulator always contain "(", so lastIndexOf finds
			// it.
			if (caption.contains("F") || caption.contains("S") || caption.contains("M"))
			{
				int lastIndex = caption.lastIndexOf("(");
				modifiedCaption = caption.substring(0, lastIndex);
			}
		}
		vertexObj.setShapeCaption(modifiedCaption);
		vertexObj.setxAxisPos(x);
		vertexObj.setyAxisPos(y);
		vertexObj.setWidth(bw);
		vertexObj.setHeight(bh);
		// create vertex with style selection
		Object compVertex = graph.insertVertex(null, null, caption, x, y, bw, bh, propertyValues);
		// set Id as it is not created with object ceration
		((mxCell) compVertex).setId(String.valueOf(id));
		// store vertex
		vertexObj.setVertexObj(compVertex);
		Log.debugLog(className, "createVertex", "", "", "Method End.");
		return vertexObj;
	}

	/**
	 * Creates an edge for the Interface Box.
	 * 
	 * @param <code>CreateShape</code>
	 *            type.
	 * @param <code>long</this>
	 *            type.
	 * @param <code>String</code>
	 *            type.
	 * @param <code>CreateShape</code>
	 *            type.
	 * @param <code>CreateShape</code>
	 *            type.
	 * @param <code>String</code>
	 *            type.
	 * @return <code>CreateShape</code> type.
	 */
	public CreateShape createEdge(CreateShape edgeObj, long id, String caption,
	        CreateShape beginVertex, CreateShape endVertex, String style)
	{
		Log.debugLog(className, "createEdge", "", "", "Method Starts");
		edgeObj.setShapeCaption(caption);
		// create edge with arrow style
		Object begObjVertex = beginVertex.getVertexObj();
		Object endObjVertex = endVertex.getVertexObj();
		// The cell stores the CreateShape of both ends, so simulator placement can later read
		// their positions and sizes.
		Object compEdge = graph.insertEdge(null, null, caption, begObjVertex, endObjVertex,
		        ShapeProperties.getArrowProperty());
		((mxCell) compEdge).setId(String.valueOf(id));
		// store begin and end vertices and the edge
		edgeObj.setBegVertxObj(beginVertex);
		edgeObj.setEndVertxObj(endVertex);
		edgeObj.setEdgeObj(compEdge);
		Log.debugLog(className, "createEdge", "", "", "Method End.");
		return edgeObj;
	}

	/**
	 * Removes all cells from the graph and repaints it.
	 */
	public void repaintFlowChart()
	{
		Log.debugLog(className, "repaintFlowChart", "", "", "Method Start.");
		try
		{
			if (graph != null)
			{
				if (graphComponent != null)
				{
					// Both vertices and edges under the default parent are removed.
					// htabDiagramDetail and compIndex are left as they are.
					graph.removeCells(
					        graph.getChildCells(graph.getDefaultParent(), true, true)
					);
					graph.repaint();
					graphComponent.repaint();
				}
			}
		}
		catch (Exception e)
		{
			Log.stackTraceLog(className, "repaintFlowChart", "", "", "", e);
		}
		Log.debugLog(className, "repaintFlowChart", "", "", "Method End.");
	}

	/**
	 * For creation of graph at the time of LayoutComponent creation
	 */
	private void createGraphObj()
	{
		// code only for graph creation
		graph = new mxGraph()
		{
			protected mxGraphView createGraphView()
			{
				return new mxGraphView(this)
				{
					/**
					 * Places the label of an edge at a fixed offset from the edge's position.
					 */
					@Override
					public void updateLabelBounds(mxCellState state)
					{
						super.updateLabelBounds(state);
						mxRectangle labelBounds = state.getLabelBounds();

						// Only edge labels are moved, to 10 right and 5 below the edge state's
						// origin. Vertex labels keep the default placement.
						if (labelBounds != null && model.isEdge(state.getCell()))
						{
							// Sets the position of the label
							labelBounds.setX(state.getX() + 10);
							labelBounds.setY(state.getY() + 5);
						}
					}
				};
			}
		};
	}

	/**
	 * Creates a common label with given name.
	 * 
	 * @param text
	 *            String name of label.
	 * @return <code>JLabel</code> object
	 */
	protected JLabel createCommonLabel(String text)
	{
		return new JLabel(text);
	}

	/**
	 * Creates Button for options.
	 * 
	 * @param text
	 *            String type name will be set on button.
	 * @param cmdAction
	 *            String type action command of button.
	 * @param iconURL
	 *            <code>URL</code> type value about created button.
	 * @return <code>JButton</code> object
	 */
	protected JButton createCommonButton(String text, String cmdAction, URL iconURL)
	{
		JButton jBtnCreateComponent = null;
		if (iconURL != null)
			jBtnCreateComponent = new JButton(text, new ImageIcon(iconURL));
		else
			jBtnCreateComponent = new JButton(text);
		jBtnCreateComponent.setBackground(NSColor.rightPanelcolor());
		jBtnCreateComponent.setFont(new Font("MS Sans Serif", Font.PLAIN, 12));
		jBtnCreateComponent.addActionListener(this);
		jBtnCreateComponent.setActionCommand(cmdAction);
		return jBtnCreateComponent;
	}

	/**
	 * Calculates the x axis position for cylinder (when the cylinder is overlap the edge).
	 * 
	 * @param begXPos
	 *            The x axis position for begin component.
	 * @param endXPos
	 *            The x axis position for end component.
	 * @param begCompWidth
	 *            The width of begin component.
	 * @param begCompHeight
	 *            The height of begin component.
	 * @param cylinderWidth
	 *            The width of cylinder.
	 * @param cylinderHeight
	 *            The height of cylinder.
	 * @param isVerCly
	 *            true, if cylinder overlap the edge of vertical type.
	 * @return <code>double</code> type value of x axis position of cylinder.
	 */
	protected double calXPosForCly(double begXPos, double endXPos, double begCompWidth,
	        double begCompHeight, double cylinderWidth, double cylinderHeight, boolean isVerCly)
	{
		double xPos = 0;
		if (!isVerCly)
			xPos = (begXPos + begCompWidth + endXPos) / 2 - cylinderWidth / 2;
		else
			xPos = (begXPos + endXPos) / 2 + (begCompWidth - cylinderWidth) / 2;
		return xPos;
	}

	/**
	 * Calculates the y axis position for cylinder (when the cylinder is overlap the edge)
	 * 
	 * @param begYPos
	 *            The y axis position for begin component.
	 * @param endYPos
	 *            The y axis position for end component.
	 * @param begCompWidth
	 *            The width of begin component.
	 * @param begCompHeight
	 *            The height of begin component.
	 * @param cylinderWidth
	 *            The width of cylinder.
	 * @param cylinderHeight
	 *            The height of cylinder.
	 * @param isVerticalCly
	 *            true, if cylinder overlap the edge of vertical type.
	 * @return <code>double</code> type value of y axis position of cylinder.
	 */
	protected double calYPosForCly(double begYPos, double endYPos, double begCompWidth,
	        double begCompHeight, double cylinderWidth, double cylinderHeight, boolean isVerticalCly)
	{
		double yPos = 0;
		if (!isVerticalCly)
			yPos = (begYPos + endYPos) / 2 - (cylinderHeight - cylinderWidth) / 2;
		else
			yPos = (begYPos + begCompHeight + endYPos) / 2 - cylinderHeight / 2;
		return yPos;
	}

	/**
	 * Calculates x axis position for the triangle (when the triangle is overlap the edge).
	 * 
	 * @param begXPos
	 *            The x axis position for begin component.
	 * @param endXPos
	 *            The x axis position for end component.
	 * @return <code>double</code> type value of x axis position of triangle.
	 */
	protected double calXPosForTri(double begXPos, double endXPos)
	{
		// The default layout width stands in for the begin component's width. Example: 0 and 300
		// give (0+120+300)/2 = 210.
		return (begXPos + DEF_LAYOUT_COMP_WIDTH + endXPos) / 2;
	}

	/**
	 * Calculates y axis position for the triangle (when the triangle is overlap the edge).
	 * 
	 * @param begYPos
	 *            The y axis position for begin component.
	 * @param endYPos
	 *            The y axis position for end component.
	 * @return <code>double</code> type value of y axis position of triangle.
	 */
	protected double calYPosForTri(double begYPos, double endYPos)
	{
		return (begYPos + endYPos) / 2;
	}

	/**
	 * Returns a Id to identify selected cell when Mode or State update is done.
	 * 
	 * @return <code>long</code> type id
	 */
	private long getIdForChangeModeOrState()
	{
		return idForChangeModeOrState;
	}

	/**
	 * Returns a value that should be set on x axis position.
	 * 
	 * @return <code>double</code> type value for x axis position.
	 */
	protected double getxPos()
	{
		return xPos;
	}

	/**
	 * Returns a value that should be set on y axis position.
	 * 
	 * @return <code>double</code> type value for y axis position.
	 */
	protected double getyPos()
	{
		return yPos;
	}

	/**
	 * Sets a value on x axis position.
	 * 
	 * @param xPos
	 *            <code>double</code> type value for x axis position.
	 */
	protected void setxPos(double xPos)
	{
		this.xPos = xPos;
	}

	/**
	 * Sets a value on y axis position.
	 * 
	 * @param yPos
	 *            <code>double</code> type value for y axis position.
	 */
	protected void setyPos(double yPos)
	{
		this.yPos = yPos;
	}

	/**
	 * Displays pop up menu for access options objects.
	 * 
	 * @param event
	 *            <code>MouseEvent</code> type object for menu display.
	 */
	private void displayPopupMenu(MouseEvent event)
	{
		if (popupMenuOptions != null)
		{
			// compIndex counts every created component, interfaces included. From two components
			// on, there is something for an interface to join.
			if (compIndex >= 2)
				menuCreateInterface.setEnabled(true);
			popupMenuOptions.show(event.getComponent(), event.getX(), event.getY());
			// The popup point is kept as the position of a layout component created from this
			// menu.
			setxPos(event.getX());
			setyPos(event.getY());
		}
	}

	@Override
	public void mouseClicked(MouseEvent event)
	{

	}

	@Override
	public void mouseEntered(MouseEvent event)
	{

	}

	@Override
	public void mouseExited(MouseEvent event)
	{

	}

	@Override
	public void mousePressed(MouseEvent event)
	{
		// on Linux the popup trigger comes with the press, elsewhere with the release
		if (event.isPopupTrigger())
		{
			displayPopupMenu(event);
		}
	}

	@Override
	public void mouseReleased(MouseEvent event)
	{
		if (event.isPopupTrigger())
		{
			displayPopupMenu(event);
		}
	}

	@Override
	public void actionPerformed(ActionEvent event)
	{
		event.getActionCommand();
		if (event.getSource().toString().indexOf("javax.swing.JButton") > -1)
		{
		}
	}

}
