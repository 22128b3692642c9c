/*
 * Loads one saved layout from the server and rebuilds it on the right-hand canvas. The
 * two-argument constructor shows a progress bar, fetches the layout on a background thread and
 * passes the result to the Swing event thread. There, parseRootXMLObj fills the name and
 * description fields and reads the canvas size. It then walks the layout, interface and interface
 * simulation lists. For each item it writes the parsed values into static fields of
 * LayoutComponents, InterfaceComponents or InterfaceSimulationComponents, then calls
 * rightPaneObj.createComponent with that kind's constant.
 */
import com.cavisson.netfunction.api.client.NetFunctionAPI;

import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import pac1.Bean.Log;
import pac1.Bean.ProgressBar;
import pac1.Bean.nfLayouts.InterfaceComponent;
import pac1.Bean.nfLayouts.InterfaceSimulationComponent;
import pac1.Bean.nfLayouts.InterfaceSimulationProperties;
import pac1.Bean.nfLayouts.LayoutComponent;
import pac1.Bean.nfLayouts.LayoutProperties;
import pac1.Bean.nfLayouts.Layouts;

public class ReadLayoutsXML {
	private final String className = "ReadLayoutsXML";
	/**
	 * Receives one createComponent call per item parsed from the layout.
	 */
	protected RightPaneLayout rightPaneObj = null;
	/**
	 * Set only on the event thread when the server returns a Layouts; parseRootXMLObj does nothing
	 * while it is null.
	 */
	private Layouts rootXMLObj = null;
	/**
	 * Holds the requested name until a successful parse replaces it with the name inside the
	 * returned layout.
	 */
	private String layoutName = null;
	private String layoutDescription = null;
	/**
	 * Canvas size stays 0 until parsed; if either value fails to parse, the field that failed
	 * keeps its previous value.
	 */
	private double canvas_width = 0;
	private double canvas_height = 0;
	/**
	 * Created only by the two-argument constructor and hidden on every outcome of the load:
	 * success, bad result or exception.
	 */
	private ProgressBar progBarReadXML = null;

	/**
	 * Only stores the pane: nothing is loaded, so the getters return null or 0.
	 */
	public ReadLayoutsXML(RightPaneLayout rightPaneObj) {
		this.rightPaneObj = rightPaneObj;
	}

	public ReadLayoutsXML(RightPaneLayout rightPaneObj, String layoutName) {
		this.rightPaneObj = rightPaneObj;
		this.layoutName = layoutName;
		// Shown before the thread starts so it is visible for the whole network call.
		progBarReadXML = new ProgressBar(StartLayout.frame, -1, "");
		progBarReadXML.setLabelMsg("Loading Layout...");
		progBarReadXML.setVisible(true);

		// Loads the layout from the server in the background
		Runnable r = new Runnable() {
			@Override
			public void run() {
				// Builds the request from StartLayout's static server name, port, user and
				// password; the result is final so the event-thread runnable can read it.
				final Object obj = new NetFunctionAPI(StartLayout.strServerName, StartLayout.strServerPort, StartLayout.strUserName, StartLayout.strPassword).performOperationOnLayouts(3, layoutName, layoutName, null);

				// The canvas, the fields and the combo are Swing's, so the result is shown on its
				// event thread.
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						// A null result, any object that is not a Layouts, or a layout that fails to
						// parse is treated as a failed load and reported in a dialog.
						try {
							if (obj != null && obj instanceof Layouts) {
								rootXMLObj = (Layouts) obj;
								parseRootXMLObj();

								// The returned layout's own name may differ from the requested
								// one.
								String layoutNameNew = rootXMLObj.getLayoutName();

								// The combo is changed only when its selected text differs from
								// the returned name; a null selection throws here and is reported
								// as a failed load by the catch below.
								if (!StartLayout.comboLayoutsList.getSelectedItem().toString().equals(layoutNameNew)) {
									StartLayout.removeAndShowSelectedItemInCombo(layoutNameNew, false, true);
								}
								progBarReadXML.setVisible(false);
							} else {
								progBarReadXML.setVisible(false);
								JOptionPane.showConfirmDialog(StartLayout.frame, "Error while loading " + layoutName + " layout", "Error", JOptionPane.OK_CANCEL_OPTION, JOptionPane.ERROR_MESSAGE);
							}
						} catch (Exception ex) {
							Log.stackTraceLog(className, "ReadLayoutsXML", "", "", "Exception due to: ", ex);
							progBarReadXML.setVisible(false);
							JOptionPane.showConfirmDialog(StartLayout.frame, "Error while loading " + layoutName + " layout", "Error", JOptionPane.OK_CANCEL_OPTION, JOptionPane.ERROR_MESSAGE);
						}
					}
				});
			}
		};

		// The constructor returns at once; the canvas is filled later on the event thread.
		Thread t1 = new Thread(r, "Update Runtime Changes");
		t1.start();

	}

	private synchronized void parseRootXMLObj() {
		if (rootXMLObj != null) {
			// The GUI is refreshed before any text is set or any component is created.
			StartLayout.refreshGUI();

			layoutName = rootXMLObj.getLayoutName();
			StartLayout.txtLayoutName.setText(layoutName);

			layoutDescription = rootXMLObj.getLayoutDescription();
			StartLayout.txtLayoutDesc.setText(layoutDescription);

			try {
				// For example, "800.5" and "600" give canvas_width 800.5 and canvas_height 600; if
				// width fails, height is not parsed.
				canvas_width = Double.parseDouble(rootXMLObj.getCanvasWidth());
				canvas_height = Double.parseDouble(rootXMLObj.getCanvasHeight());
			} catch (NumberFormatException ex) {
				Log.stackTraceLog(className, "parseRootXMLObj", "", "", "Exception due to: ", ex);
			}

			List<LayoutComponent> layoutComponentList = rootXMLObj.getLayoutComponent();
			for (LayoutComponent lc : layoutComponentList) {
				// An id that does not parse is logged and the static id keeps the value from the
				// previous item; the component is still created.
				try {
					LayoutComponents.layoutCompId = Long.parseLong(lc.getLayoutCompId());
				} catch (NumberFormatException ex) {
					Log.stackTraceLog(className, "parseRootXMLObj", "", "", "Exception due to: ", ex);
				}
				LayoutComponents.layoutCompName = lc.getLayoutCompName();

				LayoutProperties lp = lc.getLayoutProperties();

				// The four values are parsed in order, so if y fails, x holds the new value while
				// y, width and height keep the previous item's values.
				try {
					LayoutComponents.xAxisLayoutProp = Double.parseDouble(lp.getXAxisLayoutProp());
					LayoutComponents.yAxisLayoutProp = Double.parseDouble(lp.getYAxisLayoutProp());
					LayoutComponents.widthLayoutProp = Double.parseDouble(lp.getWidthLayoutProp());
					LayoutComponents.heightLayoutProp = Double.parseDouble(lp.getHeightLayoutProp());
				} catch (NumberFormatException ex) {
					Log.stackTraceLog(className, "parseRootXMLObj", "", "", "Exception due to: ", ex);
				}

				// Called right after this item's statics are written, so each call comes after
				// that item's values.
				rightPaneObj.createComponent(rightPaneObj.CONS_LAY_COMP, true);
			}

			List<InterfaceComponent> interfaceComponentList = rootXMLObj.getInterfaceComponent();
			for (InterfaceComponent ic : interfaceComponentList) {
				// One bad value stops the later ones: if begCompId fails, endCompId keeps its
				// previous value.
				try {
					InterfaceComponents.interfaceCompId = Long.parseLong(ic.getInterfaceCompId());
					InterfaceComponents.begCompId = Long.parseLong(ic.getBegCompId());
					InterfaceComponents.endCompId = Long.parseLong(ic.getEndCompId());
				} catch (NumberFormatException ex) {
					Log.stackTraceLog(className, "parseRootXMLObj", "", "", "Exception due to: ", ex);
				}
				InterfaceComponents.interfaceCompName = ic.getInterfaceCompName();

				rightPaneObj.createComponent(rightPaneObj.CONS_INTERFACE, true);
			}

			List<InterfaceSimulationComponent> interfaceSimulationComponentList = rootXMLObj.getInterfaceSimulationComponent();
			// Interface simulation items are handled last, after all layout and interface
			// components have been created.
			for (InterfaceSimulationComponent isc : interfaceSimulationComponentList) {
				try {
					InterfaceSimulationComponents.interfaceSimulationCompId = Long.parseLong(isc.getInterfaceSimulationCompId());
					InterfaceSimulationComponents.interfaceId = Long.parseLong(isc.getInterfaceId());
				} catch (NumberFormatException ex) {
					Log.stackTraceLog(className, "parseRootXMLObj", "", "", "Exception due to: ", ex);
				}
				InterfaceSimulationComponents.serviceName = isc.getServiceName();
				InterfaceSimulationComponents.serviceMode = isc.getServiceMode();
				InterfaceSimulationComponents.serviceType = isc.getServiceType();

				InterfaceSimulationProperties isp = isc.getInterfaceSimulationProperties();

				// As with layout components, a parse failure leaves the remaining position and
				// size fields at the previous item's values.
				try {
					InterfaceSimulationComponents.xAxisInterfaceSimulationProp = Double.parseDouble(isp.getXAxisInterfaceSimulationProp());
					InterfaceSimulationComponents.yAxisInterfaceSimulationProp = Double.parseDouble(isp.getYAxisInterfaceSimulationProp());
					InterfaceSimulationComponents.widthInterfaceSimulationProp = Double.parseDouble(isp.getWidthInterfaceSimulationProp());
					InterfaceSimulationComponents.heightInterfaceSimulationProp = Double.parseDouble(isp.getHeightInterfaceSimulationProp());
				} catch (NumberFormatException ex) {
					Log.stackTraceLog(className, "parseRootXMLObj", "", "", "Exception due to: ", ex);
				}

				rightPaneObj.createComponent(rightPaneObj.CONS_INTER_SIMULATION, true);
			}
		}
	}

	protected String getLayoutName() {
		return layoutName;
	}

	protected String getLayoutDescription() {
		return layoutDescription;
	}

	protected double getCanvas_width() {
		return canvas_width;
	}

	protected double getCanvas_height() {
		return canvas_height;
	}

	public static void main(String[] args) {

	}

}
