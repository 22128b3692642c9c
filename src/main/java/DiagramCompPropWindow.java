/*
 * Modal Swing dialog that collects the properties of a new diagram component. The component is a
 * layout component, label, interface or interface simulation, picked by comparing the type string
 * with constants on the RightPaneLayout. The constructor sizes the window by type, builds a middle
 * panel for that type plus an OK/Cancel bar, then shows itself; because it is modal, setVisible
 * returns only after dispose, and the caller then reads the results through the protected getters
 * and isWinCancel. Combo listeners store the picked shapes into fields as the user chooses. OK
 * checks names and selections against the shapes in rightPane.htabDiagramDetail and closes the
 * dialog only when every check for that type passes.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import pac1.Bean.CreateShape;
import pac1.Bean.Log;
import pac1.Bean.NSColor;

//=================================================================================================
/**
 * This DiagramCompPropWindow renders create new layout component on the Diagram pane.
*/
public class DiagramCompPropWindow extends JDialog {
	/**
	 * Source tag passed to every Log call in this class.
	 */
	private final String className = "DiagramCompPropWindow";
	protected RightPaneLayout rightPane = null;
	/**
	 * Set to true only by Cancel or by closing the window frame, just before dispose; a successful
	 * OK leaves it false, which is how the caller tells a confirmed dialog from an abandoned one.
	 */
	protected boolean isWinCancel = false;
	
	/**
	 * Only the widgets for the current component type are created, so the fields for other types
	 * stay null for the life of the dialog.
	 */
	private JTextField txtLayoutName = null;
	private JTextField txtInterfaceName = null;
	private JComboBox comboLayFrom = null;
	private JComboBox comboLayTo = null;	
	private JComboBox comboServiceName = null;	
	private JComboBox comboInterfaceName = null;	
	
	/**
	 * Filled in only after OK validation passes for the layout type; for the label type the same
	 * text field is shown, but nothing is copied here.
	 */
	private String strLayoutName = null;
	private String strInterfaceName = null;
	private String compType = null;
	/**
	 * Rebuilt by the parse methods; entry i of each list is shown at combo index i+1, because
	 * index 0 holds a prompt string.
	 */
	private ArrayList<CreateShape> listLayoutNames = null;
	private ArrayList<CreateShape> listInterfaceNames = null;
	private ArrayList<CreateShape> listInterfaceSimulationNames = null;
	/**
	 * Set by the combo listeners whenever a non-prompt entry is picked; OK rejects the prompt by
	 * checking the combo index, not these fields.
	 */
	private CreateShape begLayOutComp = null;
	private CreateShape endLayOutComp = null;
	private CreateShape interfaceComp = null;
	
	/**
	 * Stays -1 until a service is picked; afterwards it is a row index into the arrServices table
	 * given to the constructor.
	 */
	private int selectedServiceIndex = -1;
	
	/**
	 * Passes a null service table, so the interface simulation type built through this constructor
	 * gets an empty middle panel and an error log entry.
	 */
	public DiagramCompPropWindow(RightPaneLayout rightPane, String compType) {
		this(rightPane, compType, null);
	}
	
	public DiagramCompPropWindow(RightPaneLayout rightPane, String strCompType, String[][] arrServices) {
		this.rightPane = rightPane;
		this.compType = strCompType;
		
		// Made modal before setVisible is reached, so the final setVisible(true) blocks the caller
		// until the dialog is disposed.
		this.setModal(true);
		setTitle(strCompType+" Properties");
		// Each type gets its own percentage of the screen; any other type string gets no explicit
		// size here.
		if (getCompType().equals(rightPane.CONS_LAY_COMP) || getCompType().equals(rightPane.CONS_LABEL)) {
			setScreenSize(30, 17);
		}
		else if (getCompType().equals(rightPane.CONS_INTERFACE)) {
			setScreenSize(37, 28);
		}
		else if (getCompType().equals( rightPane.CONS_INTER_SIMULATION)) {
			setScreenSize(35, 25);
		}
		setResizable(true);
		
		// Title Icon.
		URL titleIcon = null;
		try{
			// The icon URL is resolved relative to StartLayout.urlCodeBase; if building the URL or
			// loading the image fails, the error is logged and the dialog continues without the
			// icon.
			titleIcon = new URL(StartLayout.urlCodeBase+"../images/logo_TitleIcon.png");
			setIconImage(new ImageIcon(titleIcon).getImage());
		}	
		catch (Exception e){
			Log.stackTraceLog(className, "Constructor", "", "", "Exception due to ", e);
		}

		Container content = getContentPane();
		content.setLayout(new BorderLayout());
		content.setBackground(NSColor.leftPanelcolor());

		content.add(createDialogBox(strCompType,arrServices), BorderLayout.CENTER);

		// Closing from the window frame is treated the same as pressing Cancel.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) {
				isWinCancel = true;
				dispose();
			}
		});
		// Must stay the last step: for a modal dialog this call blocks, so every component has to
		// be built before it.
		setVisible(true);
	}
	
	/**
    * This is a common function to open this Window. To give appropriate size
    * and position here we adjust it.    
	* @param sx	Width as a percentage of the screen width.
	* @param sy	Height as a percentage of the screen height.
	*/
	public void setScreenSize(int sx, int sy) {
		// Worked example: on a 1920x1080 screen with sx=30 and sy=17, width is 576 and height is
		// 183 (integer division truncates 183.6). The window is centred at x=672 and y=448.
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		int width = (d.width * sx) / 100;
		int height = (d.height * sy) / 100;
		int x = (d.width - width) / 2;
		int y = (d.height - height) / 2;

		setSize(width, height);
		setLocation(x, y);
	}
	/**
	 * This method is to parse all available layout component in htabDiagramDetail
	 */
	private void parseLayoutComponents() {
		// The list is replaced on every call, so it always reflects the current contents of
		// htabDiagramDetail; the order of keySet iteration decides the order the names appear in
		// the combos.
		if(listLayoutNames != null) {
			listLayoutNames.clear();
			listLayoutNames = null;
		}
		listLayoutNames = new ArrayList<>();
		
		// Each key is looked up again to get its shape, and only shapes that report themselves as
		// layout components are kept.
		for( long id : rightPane.htabDiagramDetail.keySet()) {
			CreateShape shape = rightPane.htabDiagramDetail.get(id);
			if(shape.isLayoutComp()) {
				listLayoutNames.add(shape);
			}		
		}	
	}
	/**
	 * This method is to parse all available interface component in htabDiagramDetail
	 */
	private void parseInterfaceComp() {
		// Same rebuild pattern as parseLayoutComponents, but it keeps only shapes that report
		// themselves as interfaces.
		if(listInterfaceNames != null) {
			listInterfaceNames.clear();
			listInterfaceNames = null;
		}
		listInterfaceNames = new ArrayList<>();
		
		for( long id : rightPane.htabDiagramDetail.keySet()) {
			CreateShape shape = rightPane.htabDiagramDetail.get(id);
			if(shape.isInterface()) {
				listInterfaceNames.add(shape);
			}		
		}	
	}
	/**
	 * Checks whether the interface with the given name already has an Interface Simulation.
	 */
	private boolean isInterfaceSimulationExists(String interfaceName) {
		// Only the first interface whose caption equals the name is checked. It returns false when
		// no caption matches, for example for the prompt string, and also when that interface's
		// simulator ID is -1.
		boolean isSimulationExists = false;
		
		// Refreshing the list here replaces listInterfaceNames, the same list the interface combo
		// listener indexes into.
		parseInterfaceComp();
		for(CreateShape interfaceComp : listInterfaceNames) {
			if(interfaceComp.getShapeCaption().equals(interfaceName)) {
				if( !(rightPane.getInterfaceSimulatorID(interfaceComp) == -1) ) {
					isSimulationExists = true;
				}
				break;
			}
		}
		return isSimulationExists;
	}
	
	/**
	 * These getters are meant to be read after the modal dialog has closed and the constructor has
	 * returned.
	 */
	protected int getSelectedServiceIndex() {
		return this.selectedServiceIndex;
	}
	protected String getCompType() {
		return this.compType;
	}
	protected String getLayoutName() {
		return this.strLayoutName;
	}
	protected String getInterfaceName() {
		return this.strInterfaceName;
	}
	protected CreateShape getBegLayoutComp() {
		return this.begLayOutComp;
	}
	protected CreateShape getEndLayoutComp() {
		return this.endLayOutComp;
	}
	protected CreateShape getInterfaceComp() {
		return this.interfaceComp;
	}
	/**
	 * Stacks the type-specific fields in the centre above the OK/Cancel bar.
	 */
	private JPanel createDialogBox(String strCompType,String[][] arrServices) {
		JPanel contentPanel = new JPanel(new BorderLayout());
		contentPanel.setBackground(NSColor.rightPanelcolor());
		
		contentPanel.add(createMiddlePanel(arrServices), BorderLayout.CENTER);
		contentPanel.add(createButtonsPanel(strCompType), BorderLayout.SOUTH);
		
		return contentPanel;
	}
/*Description :Created the middle panel for Layout Component,Interface,Interface Simulator.*/
	private JPanel createMiddlePanel(String[][] arrServices) {
		JPanel middlePanel = new JPanel();
		middlePanel.setBackground(NSColor.rightPanelcolor());
		// Label components reuse the layout name panel; the simulation panel is built only when a
		// service table was supplied, otherwise the panel stays empty and an error is logged.
		if(getCompType().equals(rightPane.CONS_LAY_COMP) || getCompType().equals(rightPane.CONS_LABEL)) {
			middlePanel.add(createLayoutCompProp());
		}
		else if(getCompType().equals(rightPane.CONS_INTERFACE)) {	
			middlePanel.add(createInterfaceProp());
		}
		else if(getCompType().equals(rightPane.CONS_INTER_SIMULATION) && arrServices != null) {
			middlePanel.add(createInterfaceSimulatorProp(arrServices));
		}
		else {
			Log.errorLog(className, "createMiddlePanel", "", "", "Error: Invalid Component selected.");
		}
		return middlePanel;
	}
	/*Description :Created the Layout Panel in front View of Diagram.*/
	private JPanel createLayoutCompProp() {
		JPanel layoutPanel = new JPanel(new GridBagLayout());
		layoutPanel.setBackground(NSColor.rightPanelcolor());
		
		GridBagConstraints gbc = new GridBagConstraints();
		
		JLabel lblLayName = rightPane.createCommonLabel("Layout Component Name");
		lblLayName.setBackground(NSColor.rightPanelcolor());
		gbc.gridy = 0;
		gbc.gridx = 0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(15, 0, 0, 10);
		layoutPanel.add(lblLayName, gbc);
		
		// Fifteen columns; the horizontal fill set next makes it stretch with its grid cell.
		txtLayoutName = new JTextField(15);
		txtLayoutName.setBackground(NSColor.rightPanelcolor());
		gbc.gridy = 0;
		gbc.gridx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		layoutPanel.add(txtLayoutName, gbc);
		
		return layoutPanel;
	}
	/*Description :Created the Interface Panel in front View of Diagram.*/
	private JPanel createInterfaceProp() {
		JPanel interPanel = new JPanel(new GridBagLayout());
		interPanel.setBackground(NSColor.rightPanelcolor());
		
		GridBagConstraints gbc = new GridBagConstraints();
		
		JLabel lblInterName = rightPane.createCommonLabel("Interface Name");
		gbc.gridy = 0;
		gbc.gridx = 0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(10, 0, 0, 10);
		interPanel.add(lblInterName, gbc);
		
		txtInterfaceName = new JTextField(15);
		gbc.gridy = 0;
		gbc.gridx = 1;
		txtInterfaceName.setBackground(NSColor.rightPanelcolor());
		interPanel.add(txtInterfaceName, gbc);
		
		// Spans both columns; gridwidth is reset to 1 for the rows that follow.
		JLabel lblLayoutBetn = rightPane.createCommonLabel("Create Interface between Layout:");
		gbc.gridy = 1;
		gbc.gridx = 0;
		gbc.gridwidth = 2;
		interPanel.add(lblLayoutBetn, gbc);
		
		JLabel lblFrom = rightPane.createCommonLabel("From");
		gbc.gridy = 2;
		gbc.gridx = 0;
		gbc.gridwidth = 1;
		gbc.insets = new Insets(10, 0, 0, 25);
		gbc.anchor = GridBagConstraints.EAST;
		interPanel.add(lblFrom, gbc);
		
		// Builds the combo model: index 0 is the prompt and index i+1 is the caption of
		// listLayoutNames.get(i). For example, layouts A and B give {"Select Layout
		// Name","A","B"}.
		parseLayoutComponents();
		String layoutNames[] = null;
		if(listLayoutNames != null) {
			layoutNames = new String[listLayoutNames.size()+1];
			for(int i=0; i<listLayoutNames.size(); i++) {
				layoutNames[i+1] = listLayoutNames.get(i).getShapeCaption();
			}		
		}
		else{
			layoutNames = new String[1];	
		}
		layoutNames[0] = "Select Layout Name";
		comboLayFrom = new JComboBox(layoutNames);
		comboLayFrom.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					// Subtracting 1 maps the combo index back to the list index; picking the
					// prompt at index 0 leaves begLayOutComp unchanged.
					if(comboLayFrom.getSelectedIndex() != 0) {
						begLayOutComp = listLayoutNames.get(comboLayFrom.getSelectedIndex()-1);
					}
				}
			}
		});		
		comboLayFrom.setBackground(NSColor.rightPanelcolor());
		comboLayFrom.setEditable(false);
		gbc.gridy = 2;
		gbc.gridx = 1;
		gbc.insets = new Insets(10, 0, 0, 10);
		gbc.anchor = GridBagConstraints.WEST;
		interPanel.add(comboLayFrom, gbc);
		
		JLabel lblTo = rightPane.createCommonLabel("To");
		gbc.gridy = 3;
		gbc.gridx = 0;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.insets = new Insets(10, 0, 0, 40);
		interPanel.add(lblTo, gbc);
		
		// Shares the names array with comboLayFrom, so both combos list the same layouts in the
		// same order and the same minus-one mapping applies to each.
		comboLayTo = new JComboBox(layoutNames);
		comboLayTo.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					if(comboLayTo.getSelectedIndex() != 0) {
						endLayOutComp = listLayoutNames.get(comboLayTo.getSelectedIndex()-1);
					}
				}
			}
		});		
		comboLayTo.setBackground(NSColor.rightPanelcolor());
		comboLayTo.setEditable(false);
		gbc.gridy = 3;
		gbc.gridx = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(10, 0, 0, 10);
		interPanel.add(comboLayTo, gbc);
				
		return interPanel;
	}
	/*Description :Created the Interface Simulation Panel in front View of Diagram.*/
	private JPanel createInterfaceSimulatorProp(String[][] arrServices) {
		JPanel interPanel = new JPanel(new GridBagLayout());
		interPanel.setBackground(NSColor.rightPanelcolor());
					
		GridBagConstraints gbc = new GridBagConstraints();			

		JLabel lblInterface = rightPane.createCommonLabel("Interface Name");
		gbc.insets = new Insets(10, 0, 0, 10);
		gbc.gridy = 0;
		gbc.gridx = 0;
		gbc.anchor = GridBagConstraints.WEST;
		interPanel.add(lblInterface, gbc);
		
		// Uses the same prompt-at-index-0 scheme as the layout combos, here built over the
		// interface shapes.
		parseInterfaceComp();
		String interfaceNames[] = null;
		if(listInterfaceNames != null) {
			interfaceNames = new String[listInterfaceNames.size()+1];
			for(int i=0; i<listInterfaceNames.size(); i++) {
				interfaceNames[i+1] = listInterfaceNames.get(i).getShapeCaption();
			}		
		}
		else{
			interfaceNames = new String[1];	
		}
		interfaceNames[0] = "Select Interface Name";				
		comboInterfaceName = new JComboBox(interfaceNames);
		comboInterfaceName.setBackground(NSColor.rightPanelcolor());
		comboInterfaceName.setEditable(false);
		comboInterfaceName.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					if(comboInterfaceName.getSelectedIndex() != 0) {
						interfaceComp = listInterfaceNames.get(comboInterfaceName.getSelectedIndex()-1);
					}
				}
			}
		});		
		gbc.gridy = 0;
		gbc.gridx = 1;
		interPanel.add(comboInterfaceName, gbc);
		
		JLabel lblSerName = rightPane.createCommonLabel("Service Name");
		gbc.gridy = 1;
		gbc.gridx = 0;
		interPanel.add(lblSerName, gbc);
		
		String strServiceName[] = null;
		// Only column 0 of each service row is shown. For rows {{"S1",...},{"S2",...}}, picking
		// "S2" at combo index 2 sets selectedServiceIndex to 1, the row index in arrServices.
		if(arrServices != null) {
			strServiceName = new String[arrServices.length+1];
			
			for(int i=0; i<arrServices.length; i++) {
				strServiceName[i+1] = arrServices[i][0];
			}
		}	
		else{
			strServiceName = new String[1];
		}
		strServiceName[0] = "Select Service Name";
		comboServiceName = new JComboBox(strServiceName);
		comboServiceName.setBackground(NSColor.rightPanelcolor());
		comboServiceName.setEditable(false);
		comboServiceName.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					if(comboServiceName.getSelectedIndex() != 0) {
						selectedServiceIndex = comboServiceName.getSelectedIndex()-1;
					}
				}
			}
		});	
		gbc.gridy = 1;
		gbc.gridx = 1;
		interPanel.add(comboServiceName, gbc);
		return interPanel;
	}
	/*Description :Created the default Button Panel.
	 */
	private JPanel createButtonsPanel(String strCompType) {
		JPanel butPanel = new JPanel(new BorderLayout());
		butPanel.setBackground(NSColor.rightPanelcolor());

		JPanel sPanel = new JPanel(new FlowLayout());
		sPanel.setBackground(NSColor.rightPanelcolor());
		// OK runs the checks for the current type in order and returns early, leaving the dialog
		// open, at the first failure.
		JButton btnOk = rightPane.createCommonButton("OK", "OK_DiagCompProp", RightPaneLayout.getURL("images/tick.jpg"));
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {				
				if(getCompType().equals(rightPane.CONS_LAY_COMP)) {
					// A name made only of whitespace counts as empty.
					if(txtLayoutName.getText().trim().length() == 0) {
						JOptionPane.showMessageDialog(DiagramCompPropWindow.this, "Please enter Layout Component Name", "Error", JOptionPane.WARNING_MESSAGE);
						txtLayoutName.requestFocus(true);
						return;
					}
					else{
						// Find layout node present with same name or not
						parseLayoutComponents();
						for(CreateShape layoutNode: listLayoutNames) {
							if( (layoutNode.getShapeCaption()).equals(txtLayoutName.getText().trim()) ){
								JOptionPane.showMessageDialog(DiagramCompPropWindow.this, "Layout Component having name '"+txtLayoutName.getText().trim()+"' is exists."+"\r\r\n"+"Please use different name for Layout Component.", "Error", JOptionPane.WARNING_MESSAGE);
								txtLayoutName.setText("");
								txtLayoutName.requestFocus(true);
								return;
							}
						}
					}
					// Stored trimmed, and only once the name is non-empty and unique.
					strLayoutName = txtLayoutName.getText().trim();
				}
				else if(getCompType().equals(rightPane.CONS_INTERFACE)) {
					if(txtInterfaceName.getText().trim().length() == 0) {
						JOptionPane.showMessageDialog(DiagramCompPropWindow.this, "Please enter Interface Name", "Error", JOptionPane.WARNING_MESSAGE);
						txtInterfaceName.requestFocus(true);
						return;
					}
					else {
						// Find Interface node present with same name or not
						parseInterfaceComp();
						// Same duplicate rule as for layout names, applied to existing interface
						// captions.
						for(CreateShape interfaceNode: listInterfaceNames) {
							if( (interfaceNode.getShapeCaption()).equals(txtInterfaceName.getText().trim()) ){
								JOptionPane.showMessageDialog(DiagramCompPropWindow.this, "Interface having name '"+txtInterfaceName.getText().trim()+"' is exists."+"\r\r\n"+"Please use different name for Interface.", "Error", JOptionPane.WARNING_MESSAGE);
								txtInterfaceName.setText("");
								txtInterfaceName.requestFocus(true);
								return;
							}
						}						
					}
					// The combo index, not the stored shape fields, decides whether From and To
					// were really chosen.
					if(comboLayFrom.getSelectedIndex() == 0) {
						JOptionPane.showMessageDialog(DiagramCompPropWindow.this, "Please select Beginning Layout Component for Interface", "Error", JOptionPane.WARNING_MESSAGE);
						return;
					}
					else if(comboLayTo.getSelectedIndex() == 0) {
						JOptionPane.showMessageDialog(DiagramCompPropWindow.this, "Please select End Layout Component for Interface", "Error", JOptionPane.WARNING_MESSAGE);
						return;
					}
					
					// The begin and end shapes are already held in begLayOutComp and endLayOutComp
					// from the listeners, so only the name is copied here.
					strInterfaceName = txtInterfaceName.getText().trim();
				}
				else if(getCompType().equals(rightPane.CONS_INTER_SIMULATION)) {
					// At index 0 this is the prompt text, which matches no interface. Without a service
					// table there is no combo, so nothing is selected.
					String interfaceName = comboInterfaceName == null ? "" : comboInterfaceName.getSelectedItem().toString();
					
					// One Interface having only One Simulator
					if( isInterfaceSimulationExists(interfaceName) ) {
						// The existing-simulation check runs before the empty-selection check; the
						// prompt text matches no caption, so an unselected combo falls through to
						// the next branch.
						JOptionPane.showMessageDialog(DiagramCompPropWindow.this,
								"On Interface '"+interfaceName+"',  Interface Simulation is exists."+"\r\r\n"+"Please select different Interface.", "Error", JOptionPane.WARNING_MESSAGE);
						return;
					}
					else if(comboInterfaceName == null || comboInterfaceName.getSelectedIndex() == 0) {
						JOptionPane.showMessageDialog(DiagramCompPropWindow.this, "Please select Interface", "Error", JOptionPane.WARNING_MESSAGE);
						return;
					}
					else if(comboServiceName.getSelectedIndex() == 0) {
						JOptionPane.showMessageDialog(DiagramCompPropWindow.this, "Please select Service Name", "Error", JOptionPane.WARNING_MESSAGE);
						return;
					}
				}
				else if(getCompType().equals(rightPane.CONS_LABEL)) {
					
				}
				// Reached only when every check for the type passed (the label type has none), so
				// isWinCancel remains false.
				dispose();
			}
		});
		sPanel.add(btnOk);
		
		JButton btnCancel = rightPane.createCommonButton("Cancel", "Cancel_DiagCompProp", RightPaneLayout.getURL("images/cancel16pix.png"));
		btnCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Marks the dialog as cancelled before closing, so the caller ignores any
				// partially filled fields.
				isWinCancel = true;
				dispose();
			}
		});
		sPanel.add(btnCancel);
		
		butPanel.add(sPanel, BorderLayout.NORTH);
		
		return butPanel;
	}

	//============Main Method===========
	//==================================
	/**
	 * Main Method.
	 * @param args	String[] args array.
	 */
	public static void main(String[] args) {
		
	}
}
