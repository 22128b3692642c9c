/*
 * Drives the editor through the EditorDriver helpers as a user would, by popup menu choices,
 * dialog fields and mouse drags. Each test then checks the pane's shape map, the shapes' graph
 * cells and styles, the counter for the next key and the dialog's error messages. The helpers'
 * names and captions tie tests together: drawWebToDb leaves three shapes, web, db and the http
 * interface, which later tests build on. The expected positions come from the shapes' sizes, 120
 * wide for a layout component and 70 for a simulator.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mxgraph.model.mxCell;
import com.mxgraph.util.mxUtils;

import java.awt.Color;

import org.junit.Test;

import pac1.Bean.CreateShape;

/**
 * The start and the drawing of the diagram, through the popup menu and the creation dialog as a
 * user meets them.
 */
public class DiagramJobsTest extends EditorDriver
{
	@Test
	public void startOpensTheWindowWithTheLayoutsListAndTheDiagram() throws Exception
	{
		assertTrue(StartLayout.frame.isShowing());
		// Only item 0 is listed at start, so the driver's server gives no saved layout names, and
		// item 0 is selected.
		assertEquals(1, StartLayout.comboLayoutsList.getItemCount());
		assertEquals(0, StartLayout.comboLayoutsList.getSelectedIndex());
		assertTrue(StartLayout.txtLayoutName.isShowing() && StartLayout.txtLayoutDesc.isShowing());
		assertSame(StartLayout.frame, javax.swing.SwingUtilities.getWindowAncestor(StartLayout.rightPane));
		assertEquals(1, all(StartLayout.frame, javax.swing.JButton.class).stream()
		        .filter(button -> button.getText().equals("Save")).count());
	}

	@Test
	public void layoutComponentIsAGreenRoundedRectangleWhereTheMenuOpened() throws Exception
	{
		createLayoutComponent("web", 150, 120);
		// The first shape takes key 0, and the counter then stands at 1, ready for the next key.
		CreateShape web = StartLayout.rightPane.htabDiagramDetail.get(0L);
		assertTrue(web.isLayoutComp());
		assertEquals("web", web.getShapeCaption());
		assertEquals(150, web.getxAxisPos(), 0);
		assertEquals(120, web.getyAxisPos(), 0);
		assertEquals("web", ((mxCell) web.getVertexObj()).getValue());
		// Compared as JGraphX hex colour text, so a change in the component's green or rounding
		// breaks this test.
		assertTrue(style(web).contains("rounded=true;gradientColor="
		        + mxUtils.getHexColorString(new Color(94, 215, 94))));
		assertEquals(1, StartLayout.rightPane.compIndex);
	}

	@Test
	public void layoutComponentDialogRefusesEmptyAndUsedNamesAndCancelCreatesNothing() throws Exception
	{
		createLayoutComponent("web", 150, 120);
		choose(400, 120, "Create Layout Component...");
		DiagramCompPropWindow dialog = dialog();
		// Each OK is checked against one message in turn: empty name first, then a name already in
		// use.
		press(dialog, "OK");
		assertEquals("Please enter Layout Component Name", message());
		type(dialog, "web");
		press(dialog, "OK");
		assertTrue(message().startsWith("Layout Component having name 'web' is exists."));
		cancel(dialog);
		// A refused or cancelled dialog adds no shape and uses no key.
		assertEquals(1, StartLayout.rightPane.htabDiagramDetail.size());
		assertEquals(1, StartLayout.rightPane.compIndex);
	}

	@Test
	public void interfaceJoinsFromAndToWithABlackArrowFromTwoComponentsOn() throws Exception
	{
		createLayoutComponent("web", 100, 100);
		// With one component the interface item is disabled; it is enabled once a second component
		// exists.
		assertFalse(openMenu(5, 5, "Create Interface...").isEnabled());
		createLayoutComponent("db", 400, 100);
		createInterface("http", "web", "db");
		CreateShape http = shape("http");
		assertTrue(http.isInterface());
		assertSame(shape("web"), http.getBegVertxObj());
		assertSame(shape("db"), http.getEndVertxObj());
		mxCell edge = (mxCell) http.getEdgeObj();
		// The edge's source and target are the very vertex cells of the chosen begin and end
		// shapes.
		assertSame(shape("web").getVertexObj(), edge.getSource());
		assertSame(shape("db").getVertexObj(), edge.getTarget());
		assertEquals("http", edge.getValue());
		assertTrue(style(http).startsWith("fillColor=000000;strokeColor=000000;"));
	}

	@Test
	public void interfaceDialogRefusesEmptyAndUsedNamesAndMissingEnds() throws Exception
	{
		drawWebToDb();
		choose(5, 5, "Create Interface...");
		DiagramCompPropWindow dialog = dialog();
		// The checks run in a fixed order: name, unused name, begin component, end component; each
		// message is met only after the earlier fields pass.
		press(dialog, "OK");
		assertEquals("Please enter Interface Name", message());
		type(dialog, "http");
		press(dialog, "OK");
		assertTrue(message().startsWith("Interface having name 'http' is exists."));
		type(dialog, "jdbc");
		press(dialog, "OK");
		assertEquals("Please select Beginning Layout Component for Interface", message());
		select(dialog, 0, "web");
		press(dialog, "OK");
		assertEquals("Please select End Layout Component for Interface", message());
		cancel(dialog);
		// Three shapes: web, db and http from drawWebToDb; the refused jdbc interface adds
		// nothing.
		assertEquals(3, StartLayout.rightPane.htabDiagramDetail.size());
	}

	@Test
	public void simulationIsACylinderOnTheArrowCaptionedAndColouredByTheService() throws Exception
	{
		drawWebToDb();
		createLayoutComponent("queue", 100, 400);
		createInterface("amqp", "web", "queue");
		createSimulation("http", "payment");
		createSimulation("amqp", "shipping");
		CreateShape payment = shape("payment");
		assertTrue(payment.isInterfaceSimulator());
		assertSame(shape("http"), payment.getParentEdge());
		// The caption gets a suffix chosen by the service: "(S)" for payment, "(M)" for shipping.
		assertEquals("payment(S)", ((mxCell) payment.getVertexObj()).getValue());
		// on the middle of the horizontal arrow, between the right side of web and db
		double middle = (shape("web").getxAxisPos() + 120 + shape("db").getxAxisPos()) / 2;
		// With web at x 100 and db at x 400, the middle is (100 + 120 + 400) / 2 = 310, and 70 / 2
		// is the integer 35, giving x 275.
		assertEquals(middle - 70 / 2, payment.getxAxisPos(), 0);
		assertTrue(style(payment).startsWith("shape=cylinder;gradientColor="
		        + mxUtils.getHexColorString(new Color(89, 0, 179))));
		CreateShape shipping = shape("shipping");
		assertEquals("shipping(M)", ((mxCell) shipping.getVertexObj()).getValue());
		assertTrue(style(shipping).contains("gradientColor=" + mxUtils.getHexColorString(Color.GRAY)));
	}

	@Test
	public void simulationDialogRefusesMissingChoicesAndAUsedInterface() throws Exception
	{
		drawWebToDb();
		choose(5, 5, "Create Interface Simulation...");
		DiagramCompPropWindow dialog = dialog();
		// Interface is checked before service name, and one interface takes only one simulation,
		// even for a different service.
		press(dialog, "OK");
		assertEquals("Please select Interface", message());
		select(dialog, 0, "http");
		press(dialog, "OK");
		assertEquals("Please select Service Name", message());
		cancel(dialog);
		createSimulation("http", "payment");
		choose(5, 5, "Create Interface Simulation...");
		DiagramCompPropWindow second = dialog();
		select(second, 0, "http");
		select(second, 1, "billing");
		press(second, "OK");
		assertTrue(message().startsWith("On Interface 'http',  Interface Simulation is exists."));
		cancel(second);
		// Four shapes: web, db, http and payment; the second simulation on http is refused.
		assertEquals(4, StartLayout.rightPane.htabDiagramDetail.size());
	}

	@Test
	public void draggedComponentStoresItsPlaceAndTakesItsSimulatorsAlong() throws Exception
	{
		drawWebToDb();
		createSimulation("http", "payment");
		CreateShape db = shape("db");
		// a press on the shape takes it up for the move
		click(db);
		assertSame(db.getVertexObj(), StartLayout.rightPane.graph.getSelectionCell());
		double x = db.getxAxisPos(), y = db.getyAxisPos(), simulatorX = shape("payment").getxAxisPos();
		// The drag moves db 100 to the right with no vertical move, and the new place is written
		// back into the shape.
		drag(db, 100, 0);
		assertEquals(x + 100, db.getxAxisPos(), 0);
		assertEquals(y, db.getyAxisPos(), 0);
		// the simulator keeps to the middle of the arrow
		assertEquals(simulatorX + 50, shape("payment").getxAxisPos(), 0);
	}

	@Test
	public void draggedSimulatorStoresItsPlace() throws Exception
	{
		drawWebToDb();
		createSimulation("http", "payment");
		CreateShape payment = shape("payment");
		double x = payment.getxAxisPos(), y = payment.getyAxisPos();
		// A dragged simulator keeps exactly the offset it was moved, on both axes, as its new
		// place.
		drag(payment, 30, 40);
		assertEquals(x + 30, payment.getxAxisPos(), 0);
		assertEquals(y + 40, payment.getyAxisPos(), 0);
	}
}
