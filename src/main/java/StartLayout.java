/*
 * Runs the layouts editor: main stores the server connection from its arguments and builds the
 * window on the Swing event thread, with a layouts list, name, description and Save button on the
 * left and the diagram pane on the right. Picking a list item either empties the diagram or
 * reloads that layout from the server. Save turns every shape in the pane's shape map into the
 * saved layout model and sends it to the server. The static fields are shared state, so
 * createFrame must run before any other method here.
 */
import com.cavisson.netfunction.api.client.NetFunctionAPI;
import com.mxgraph.model.mxCell;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import pac1.Bean.CreateShape;
import pac1.Bean.Log;
import pac1.Bean.NSColor;
import pac1.Bean.nfLayouts.InterfaceComponent;
import pac1.Bean.nfLayouts.InterfaceSimulationComponent;
import pac1.Bean.nfLayouts.InterfaceSimulationProperties;
import pac1.Bean.nfLayouts.LayoutComponent;
import pac1.Bean.nfLayouts.LayoutProperties;
import pac1.Bean.nfLayouts.Layouts;

/**
 * Starts the layouts editor: the layouts list, the layout's name and description and a Save
 * button on the left, the diagram pane on the right.
 */
public class StartLayout
{
	private static final String className = "StartLayout";

	// operation of NetFunctionAPI.performOperationOnLayouts that returns the saved layouts' names
	protected static final int OPER_LIST_LAYOUTS = 4;
	// item 0 of the layouts list, for a new layout not saved yet
	protected static final String NEW_LAYOUT_ITEM = "-- New Layout --";

	protected static JFrame frame = null;
	/**
	 * Connection details from main's arguments; each server call builds a new API object from
	 * these four values.
	 */
	protected static String strServerName = null;
	protected static String strServerPort = null;
	protected static String strUserName = null;
	protected static String strPassword = null;
	protected static JComboBox<String> comboLayoutsList = null;
	protected static JTextField txtLayoutName = null;
	protected static JTextField txtLayoutDesc = null;
	protected static URL urlCodeBase = null;
	/**
	 * Created in createFrame; layoutSelected, refreshGUI, eventLayoutOperation and every menu item
	 * made by createMenuItem read it, so none may run before createFrame.
	 */
	protected static RightPaneLayout rightPane = null;
	// true while the program itself changes the layouts list, so that no load starts
	private static boolean isComboUpdating = false;

	/**
	 * Opens the main window.
	 * 
	 * @param args
	 *            server, port, user and password of the layouts/services server.
	 */
	public static void main(String[] args) throws Exception
	{
		// Fewer than four arguments prints the usage and returns before any window is built; extra
		// arguments are ignored.
		if (args.length < 4)
		{
			System.err.println("Usage: StartLayout <server> <port> <user> <password>");
			return;
		}
		strServerName = args[0];
		strServerPort = args[1];
		strUserName = args[2];
		strPassword = args[3];
		// RightPaneLayout.getURL finds the icons in images/ beside this layouts folder
		urlCodeBase = new URL(StartLayout.class.getResource("/images/"), "../layouts/");
		// invokeAndWait builds the Swing components on the event thread and holds main until the
		// frame is visible; any exception inside reaches main wrapped by invokeAndWait.
		SwingUtilities.invokeAndWait(new Runnable()
		{
			@Override
			public void run()
			{
				createFrame();
			}
		});
	}

	private static void createFrame()
	{
		frame = new JFrame("Service Layouts");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// The pane is built before the left panel because the list's listener and the menu items
		// call into it.
		rightPane = new RightPaneLayout();
		frame.add(createLeftPanel(), BorderLayout.WEST);
		frame.add(rightPane, BorderLayout.CENTER);
		frame.setSize(1200, 800);
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
	}

	private static JPanel createLeftPanel()
	{
		comboLayoutsList = new JComboBox<String>();
		comboLayoutsList.addItem(NEW_LAYOUT_ITEM);
		// The server is asked for the names once, at startup, on the event thread, so the window
		// waits for the answer; a null result leaves only item 0, and a non-null one must be a
		// String array.
		Object layoutNames = new NetFunctionAPI(strServerName, strServerPort, strUserName, strPassword)
		        .performOperationOnLayouts(OPER_LIST_LAYOUTS, "", "", null);
		if (layoutNames != null)
		{
			for (String layoutName : (String[]) layoutNames)
				comboLayoutsList.addItem(layoutName);
		}
		// The listener is added only after the list is filled, so the items added at startup never
		// start a load.
		comboLayoutsList.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent event)
			{
				layoutSelected();
			}
		});
		txtLayoutName = new JTextField(15);
		txtLayoutDesc = new JTextField(15);
		JButton btnSave = new JButton("Save");
		btnSave.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent event)
			{
				saveLayout();
			}
		});

		// Zero rows and one column give a single column with as many rows as components, 5 pixels
		// apart.
		JPanel fieldsPanel = new JPanel(new GridLayout(0, 1, 5, 5));
		fieldsPanel.setBackground(NSColor.leftPanelcolor());
		fieldsPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		fieldsPanel.add(new JLabel("Layouts"));
		fieldsPanel.add(comboLayoutsList);
		fieldsPanel.add(new JLabel("Layout Name"));
		fieldsPanel.add(txtLayoutName);
		fieldsPanel.add(new JLabel("Layout Description"));
		fieldsPanel.add(txtLayoutDesc);
		fieldsPanel.add(btnSave);
		JPanel leftPanel = new JPanel(new BorderLayout());
		leftPanel.setBackground(NSColor.leftPanelcolor());
		// Placing the fields at NORTH keeps them at their preferred height instead of stretched
		// down the frame.
		leftPanel.add(fieldsPanel, BorderLayout.NORTH);
		return leftPanel;
	}

	/**
	 * Loads the layout chosen in the layouts list; item 0 begins a new layout.
	 */
	private static void layoutSelected()
	{
		// Set by removeAndShowSelectedItemInCombo, whose setSelectedItem would otherwise call back
		// here and reload the layout that was just saved.
		if (isComboUpdating)
			return;
		// a simulator clicked on the canvas that is left is no target for a mode or state change
		rightPane.menuChangeMode.setEnabled(false);
		rightPane.menuChangeState.setEnabled(false);
		// Item 0 empties the diagram and blanks both fields; any other item is taken as a saved
		// layout's name.
		if (comboLayoutsList.getSelectedIndex() == 0)
		{
			refreshGUI();
			txtLayoutName.setText("");
			txtLayoutDesc.setText("");
		}
		else
			reloadLayout(comboLayoutsList.getSelectedItem().toString());
	}

	private static void saveLayout()
	{
		// A name that is only spaces becomes empty here and eventLayoutOperation then refuses it.
		String layoutName = txtLayoutName.getText().trim();
		String oldLayoutName = layoutName;
		// For a loaded layout the server gets the list's name as the old name, so typing "B" over
		// loaded "A" sends old "A", new "B"; for a new layout both names are the same.
		if (comboLayoutsList.getSelectedIndex() != 0)
			oldLayoutName = comboLayoutsList.getSelectedItem().toString();
		// Only on success is the list updated; e.g. saving "C" from [New, A] gives [New, A, C]
		// with C selected and no reload.
		if (eventLayoutOperation(0, oldLayoutName, layoutName))
			removeAndShowSelectedItemInCombo(layoutName, true, false);
	}

	/**
	 * Hands the layout on screen to the server's layout operation; 0 saves it.
	 * 
	 * @param operation
	 *            operation of NetFunctionAPI.performOperationOnLayouts.
	 * @param oldLayoutName
	 *            name of the layout as it was loaded.
	 * @param layoutName
	 *            name the layout is saved under.
	 * @return true when the server has stored it.
	 */
	protected static boolean eventLayoutOperation(int operation, String oldLayoutName, String layoutName)
	{
		Log.debugLog(className, "eventLayoutOperation", "", "", "Method Starts. Operation: " + operation
		        + ", Layout Name: " + layoutName);
		// The empty-name check comes first, so the server is never called and nothing is built for
		// a nameless layout.
		if (layoutName.trim().length() == 0)
		{
			JOptionPane.showMessageDialog(frame, "Please enter Layout Name.", "Error",
			        JOptionPane.WARNING_MESSAGE);
			return false;
		}
		Layouts layout = new Layouts();
		layout.setLayoutName(layoutName);
		layout.setLayoutDescription(txtLayoutDesc.getText());
		// The canvas size is the pane's current pixel size, so a resized window saves a different
		// size.
		layout.setCanvasWidth(String.valueOf(rightPane.getWidth()));
		layout.setCanvasHeight(String.valueOf(rightPane.getHeight()));
		// each shape is saved under its key, which is also the id of its graph cell
		for (Map.Entry<Long, CreateShape> entry : new TreeMap<Long, CreateShape>(
		        rightPane.htabDiagramDetail).entrySet())
		{
			// The TreeMap copy makes the shapes go out by ascending key whatever order the pane's
			// map iterates in; keys 2, 0, 1 are saved as 0, 1, 2.
			String id = String.valueOf(entry.getKey());
			CreateShape shape = entry.getValue();
			// The kind flags are tested in this order, so a shape with none set is left out and
			// one with several set goes only to the first matching list.
			if (shape.isLayoutComp())
			{
				LayoutProperties properties = new LayoutProperties();
				// Doubles become their String.valueOf form, so a position of 150 is saved as
				// "150.0".
				properties.setXAxisLayoutProp(String.valueOf(shape.getxAxisPos()));
				properties.setYAxisLayoutProp(String.valueOf(shape.getyAxisPos()));
				properties.setWidthLayoutProp(String.valueOf(shape.getWidth()));
				properties.setHeightLayoutProp(String.valueOf(shape.getHeight()));
				LayoutComponent component = new LayoutComponent();
				component.setLayoutCompId(id);
				component.setLayoutCompName(shape.getShapeCaption());
				component.setLayoutProperties(properties);
				layout.getLayoutComponent().add(component);
			}
			else if (shape.isInterface())
			{
				InterfaceComponent component = new InterfaceComponent();
				component.setInterfaceCompId(id);
				component.setInterfaceCompName(shape.getShapeCaption());
				// Needs both ends set and their vertex objects to be graph cells; the saved ids
				// are those cells' ids, which match the ends' own saved ids.
				component.setBegCompId(((mxCell) shape.getBegVertxObj().getVertexObj()).getId());
				component.setEndCompId(((mxCell) shape.getEndVertxObj().getVertexObj()).getId());
				layout.getInterfaceComponent().add(component);
			}
			else if (shape.isInterfaceSimulator())
			{
				InterfaceSimulationProperties properties = new InterfaceSimulationProperties();
				properties.setXAxisInterfaceSimulationProp(String.valueOf(shape.getxAxisPos()));
				properties.setYAxisInterfaceSimulationProp(String.valueOf(shape.getyAxisPos()));
				properties.setWidthInterfaceSimulationProp(String.valueOf(shape.getWidth()));
				properties.setHeightInterfaceSimulationProp(String.valueOf(shape.getHeight()));
				InterfaceSimulationComponent component = new InterfaceSimulationComponent();
				component.setInterfaceSimulationCompId(id);
				// The interface is referred to by the id of its edge cell, so the simulator's
				// parent edge must be set and its edge object must be a cell.
				component.setInterfaceId(((mxCell) shape.getParentEdge().getEdgeObj()).getId());
				component.setServiceName(shape.getShapeCaption());
				component.setServiceMode(shape.getServiceMode());
				component.setServiceType(shape.getServiceType());
				component.setInterfaceSimulationProperties(properties);
				layout.getInterfaceSimulationComponent().add(component);
			}
		}
		Object isStored = new NetFunctionAPI(strServerName, strServerPort, strUserName, strPassword)
		        .performOperationOnLayouts(operation, oldLayoutName, layoutName, layout);
		// A null, false or non-Boolean answer counts as failure; the message names saving for
		// whatever operation was asked.
		if (!Boolean.TRUE.equals(isStored))
		{
			JOptionPane.showMessageDialog(frame, "Error while saving " + layoutName + " layout", "Error",
			        JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return true;
	}

	/**
	 * Shows the layout name once in the layouts list, selected, without loading it.
	 */
	protected static void removeAndShowSelectedItemInCombo(String layoutName, boolean isSaved,
	        boolean isLoaded)
	{
		Log.debugLog(className, "removeAndShowSelectedItemInCombo", "", "", "Layout Name: "
		        + layoutName + ", saved: " + isSaved + ", loaded: " + isLoaded);
		// The flag brackets all three list changes, so no action event they fire starts a load.
		isComboUpdating = true;
		// Removing the name first means it is listed once, at the end, whether it was new or
		// already listed.
		comboLayoutsList.removeItem(layoutName);
		comboLayoutsList.addItem(layoutName);
		comboLayoutsList.setSelectedItem(layoutName);
		isComboUpdating = false;
	}

	/**
	 * Empties the diagram before a layout is loaded or a new one begun, so that the loaded ids
	 * become the keys and new shapes take the ids after them.
	 */
	protected static void refreshGUI()
	{
		// The map and the counter are reset after the pane is redrawn; the tests show the next
		// shape then takes key 0 and leaves the counter at 1.
		rightPane.repaintFlowChart();
		rightPane.htabDiagramDetail.clear();
		rightPane.compIndex = 0;
	}

	/**
	 * Loads the named layout from the server again.
	 */
	protected static void reloadLayout(String layoutName)
	{
		// Loading is left wholly to the ReadLayoutsXML constructor; the object is not kept.
		new ReadLayoutsXML(rightPane, layoutName);
	}

	/**
	 * Creates a menu item that hands its action command to the diagram pane's createComponent.
	 * 
	 * @param accelerator
	 *            key of the item, or null for none.
	 * @return the <code>JMenuItem</code>
	 */
	protected static JMenuItem createMenuItem(String text, String toolTip, String actionCommand,
	        KeyStroke accelerator, boolean isEnabled, Icon icon, Color fontColor, Color backColor)
	{
		JMenuItem menuItem = new JMenuItem(text, icon);
		menuItem.setToolTipText(toolTip);
		menuItem.setActionCommand(actionCommand);
		// A null accelerator leaves the item with no key.
		menuItem.setAccelerator(accelerator);
		menuItem.setEnabled(isEnabled);
		menuItem.setForeground(fontColor);
		menuItem.setBackground(backColor);
		// Every item routes through the same listener, so the action command alone decides what
		// the diagram pane creates.
		menuItem.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent event)
			{
				rightPane.createComponent(event.getActionCommand());
			}
		});
		return menuItem;
	}
}
