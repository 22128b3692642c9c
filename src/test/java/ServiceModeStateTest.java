/*
 * Checks the simulator's popup items that change its service's mode or state. Each change goes
 * through NetFunctionAPI into services.txt in the test's data folder, after which the saved layout
 * reloads and the simulator's caption, fields and colour follow the new values. The setup draws
 * web to db over http with the payment simulator on http. Tests wait first for the file's line and
 * then for loaded().
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mxgraph.model.mxCell;
import com.mxgraph.util.mxUtils;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

/**
 * The mode and the state of a simulator's service are changed on the server and the saved layout
 * is reloaded with them.
 */
public class ServiceModeStateTest extends EditorDriver
{
	private File services;

	@Before
	public void drawSimulation() throws Exception
	{
		services = new File(folder.getRoot(), "services.txt");
		drawWebToDb();
		createSimulation("http", "payment");
	}

	/** Clicks the simulator and chooses the menu item on it. */
	private static void chooseOnSimulator(String itemText) throws Exception
	{
		// The click selects the simulator, and the menu is then opened at its centre.
		click(shape("payment"));
		mxCell cell = (mxCell) shape("payment").getVertexObj();
		choose((int) cell.getGeometry().getCenterX(), (int) cell.getGeometry().getCenterY(), itemText);
	}

	/** Waits until the server's services file holds the line. */
	private void waitForService(String line) throws Exception
	{
		waitUntil(() -> {
			try
			{
				// A read that fails while the file is being rewritten counts as not yet, and
				// polling goes on.
				return Files.readAllLines(services.toPath()).contains(line);
			}
			catch (java.io.IOException e)
			{
				return false;
			}
		});
	}

	private static String caption() throws Exception
	{
		return (String) ((mxCell) shape("payment").getVertexObj()).getValue();
	}

	@Test
	public void forwardModeChangesTheServiceAndReloadsTheLayout() throws Exception
	{
		save("shop", "");
		chooseOnSimulator("Forward Mode");
		// The line is name,state,mode, joined with commas.
		waitForService("payment,enabled,Forward");
		loaded();
		// The caption's suffix is (F) for Forward and (S) for Simulate.
		assertEquals("payment(F)", caption());
		assertEquals("Forward", shape("payment").getServiceMode());
		// The colour is checked by its hex string inside the cell's style.
		assertTrue(style(shape("payment")).contains(mxUtils.getHexColorString(new Color(221, 111, 0))));
		assertEquals("shop", StartLayout.comboLayoutsList.getSelectedItem());
		chooseOnSimulator("Simulate Mode");
		waitForService("payment,enabled,Simulate");
		loaded();
		assertEquals("payment(S)", caption());
	}

	@Test
	public void disabledStateChangesTheServiceAndGreysTheSimulator() throws Exception
	{
		save("shop", "");
		chooseOnSimulator("Disabled State");
		waitForService("payment,disabled,Simulate");
		loaded();
		assertEquals("disabled", shape("payment").getServiceType());
		assertTrue(style(shape("payment")).contains(mxUtils.getHexColorString(Color.GRAY)));
		chooseOnSimulator("Enabled State");
		waitForService("payment,enabled,Simulate");
		loaded();
	}

	@Test
	public void changesAreRefusedOnAnUnsavedLayoutAndForAnUnknownService() throws Exception
	{
		// This snapshot shows below that neither refused change wrote the file.
		List<String> before = Files.readAllLines(services.toPath());
		chooseOnSimulator("Forward Mode");
		assertEquals("Please enter Layout Name and save it.", message());
		chooseOnSimulator("Disabled State");
		assertEquals("Please enter Layout Name and save it.", message());
		assertEquals(before, Files.readAllLines(services.toPath()));

		save("shop", "");
		// Dropping the first line removes payment, which the sample services.txt lists first, so
		// the API no longer knows the service.
		Files.write(services.toPath(), before.subList(1, before.size()));
		chooseOnSimulator("Forward Mode");
		assertEquals("Error while changing service mode.", message());
		chooseOnSimulator("Disabled State");
		assertEquals("Error while changing service state.", message());
		// The refused changes leave the caption as it was.
		assertEquals("payment(S)", caption());
	}

	@Test
	public void choosingALayoutLeavesNoSimulatorToChange() throws Exception
	{
		click(shape("payment"));
		// Index 0 is the new-layout item, which empties the diagram, so the menu has no simulator
		// left to act on; openMenu only reads the items and does not click them.
		SwingUtilities.invokeAndWait(() -> StartLayout.comboLayoutsList.setSelectedIndex(0));
		assertFalse(openMenu(5, 5, "Forward Mode").isEnabled());
		assertFalse(openMenu(5, 5, "Disabled State").isEnabled());
	}
}
