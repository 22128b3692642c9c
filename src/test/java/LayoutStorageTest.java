/*
 * Checks that Save stores the drawn diagram through NetFunctionAPI in the test's data folder, and
 * that choosing a stored name in StartLayout.comboLayoutsList draws it again. Each test starts
 * from the diagram drawLayout builds, and stored() reads the stored layout back directly from the
 * API. Several assertions rely on the ids the program gives shapes in creation order: web 0, db 1,
 * http 2, queue 3, amqp 4, payment 5.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cavisson.netfunction.api.client.NetFunctionAPI;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import pac1.Bean.CreateShape;
import pac1.Bean.nfLayouts.LayoutComponent;
import pac1.Bean.nfLayouts.Layouts;

/**
 * A layout is saved on the server and loaded back by name.
 */
public class LayoutStorageTest extends EditorDriver
{
	@Before
	public void drawLayout() throws Exception
	{
		drawWebToDb();
		createLayoutComponent("queue", 100, 400);
		createInterface("amqp", "web", "queue");
		createSimulation("http", "payment");
	}

	private static Layouts stored(String name)
	{
		// Operation 3 returns the stored Layouts of that name. A new instance reads the same
		// folder through the system property that start set.
		return (Layouts) new NetFunctionAPI("localhost", "8080", "user", "password")
		        .performOperationOnLayouts(3, name, name, null);
	}

	private static void choose(String layoutName) throws Exception
	{
		// Selecting an entry in the combo box is what starts a load; this overloads the
		// menu-driven choose.
		SwingUtilities.invokeAndWait(() -> StartLayout.comboLayoutsList.setSelectedItem(layoutName));
	}

	@Test
	public void saveStoresEveryShapeAndSelectsTheName() throws Exception
	{
		save("shop", "online shop");
		assertEquals("shop", StartLayout.comboLayoutsList.getSelectedItem());
		// The two entries are the new-layout item and "shop".
		assertEquals(2, StartLayout.comboLayoutsList.getItemCount());
		Layouts layout = stored("shop");
		assertEquals("online shop", layout.getLayoutDescription());
		// Only the three components web, db and queue count here; interfaces and simulators are
		// stored in their own lists.
		assertEquals(3, layout.getLayoutComponent().size());
		LayoutComponent db = layout.getLayoutComponent().get(1);
		assertEquals("1", db.getLayoutCompId());
		assertEquals(String.valueOf(shape("db").getxAxisPos()), db.getLayoutProperties().getXAxisLayoutProp());
		// Interface index 1 is amqp, which runs from web (id 0) to queue (id 3).
		assertEquals("0", layout.getInterfaceComponent().get(1).getBegCompId());
		assertEquals("3", layout.getInterfaceComponent().get(1).getEndCompId());
		assertEquals("2", layout.getInterfaceSimulationComponent().get(0).getInterfaceId());
		assertEquals("payment", layout.getInterfaceSimulationComponent().get(0).getServiceName());
		assertEquals("Simulate", layout.getInterfaceSimulationComponent().get(0).getServiceMode());
	}

	@Test
	public void saveRefusesAnEmptyName() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> StartLayout.txtLayoutName.setText("  "));
		press(StartLayout.frame, "Save");
		assertEquals("Please enter Layout Name.", message());
		assertEquals(0, StartLayout.comboLayoutsList.getSelectedIndex());
		// The folder still holds only services.txt, so nothing was stored.
		assertEquals(1, folder.getRoot().list().length);
	}

	@Test
	public void savedLayoutIsListedAfterARestartAndLoadsBackWhereItWas() throws Exception
	{
		save("shop", "online shop");
		double dbX = shape("db").getxAxisPos(), queueY = shape("queue").getyAxisPos();
		// The restart reuses the folder, so shop.xml is still there to list.
		start(folder.getRoot());
		assertEquals("shop", StartLayout.comboLayoutsList.getItemAt(1));
		choose("shop");
		loaded();
		assertEquals("shop", StartLayout.txtLayoutName.getText());
		assertEquals("online shop", StartLayout.txtLayoutDesc.getText());
		// The six shapes are three components, two interfaces and one simulator.
		assertEquals(6, StartLayout.rightPane.htabDiagramDetail.size());
		assertEquals(dbX, shape("db").getxAxisPos(), 0);
		assertEquals(queueY, shape("queue").getyAxisPos(), 0);
		CreateShape amqp = shape("amqp");
		assertEquals(shape("web"), amqp.getBegVertxObj());
		assertEquals(shape("queue"), amqp.getEndVertxObj());
		assertEquals(shape("http"), shape("payment").getParentEdge());

		createLayoutComponent("cache", 600, 400);
		// After the load, the next shape gets id 6, one past the highest loaded id, so it does not
		// reuse a loaded one.
		assertEquals("cache", StartLayout.rightPane.htabDiagramDetail.get(6L).getShapeCaption());
		save("shop", "online shop");
		assertEquals("6", stored("shop").getLayoutComponent().get(3).getLayoutCompId());
		// Saving again under the same name replaces the stored layout instead of adding another
		// entry.
		assertEquals(2, StartLayout.comboLayoutsList.getItemCount());
	}

	@Test
	public void newLayoutItemEmptiesTheDiagramAndAMissingLayoutGivesAnError() throws Exception
	{
		save("shop", "online shop");
		choose(StartLayout.NEW_LAYOUT_ITEM);
		idle();
		assertTrue(StartLayout.rightPane.htabDiagramDetail.isEmpty());
		assertEquals(0, StartLayout.rightPane.graph.getChildCells(StartLayout.rightPane.graph.getDefaultParent()).length);
		assertEquals("", StartLayout.txtLayoutName.getText());
		// With the file gone, operation 3 returns null.
		assertTrue(new File(folder.getRoot(), "shop.xml").delete());
		choose("shop");
		assertEquals("Error while loading shop layout", message());
		assertFalse(StartLayout.rightPane.htabDiagramDetail.containsKey(0L));
	}

	@Test
	public void damagedLayoutIsReportedAndTheDiagramStillDraws() throws Exception
	{
		save("shop", "online shop");
		Path file = new File(folder.getRoot(), "shop.xml").toPath();
		String xml = new String(Files.readAllBytes(file), "UTF-8");
		// the simulator's interface is not in the layout
		Files.write(file, xml.replace("<interfaceId>2<", "<interfaceId>9<").getBytes("UTF-8"));
		choose(StartLayout.NEW_LAYOUT_ITEM);
		choose("shop");
		assertEquals("Error while performing 'Create Interface Simulation...'.", message());
		loaded();
		createLayoutComponent("cache", 600, 400);
		// A view state for the new cell shows that the graph still draws after the failed load.
		assertNotNull(StartLayout.rightPane.graph.getView().getState(shape("cache").getVertexObj()));
		// the components have no place
		Files.write(file, xml.replace("XAxisLayoutProp>", "left>").getBytes("UTF-8"));
		choose(StartLayout.NEW_LAYOUT_ITEM);
		choose("shop");
		assertEquals("Error while loading shop layout", message());
		loaded();
	}
}
