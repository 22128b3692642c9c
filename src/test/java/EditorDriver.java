/*
 * Drives the Swing editor started by StartLayout.main the way a user would, for the JUnit tests
 * that extend it. Before each test the program is restarted on a fresh temporary data folder that
 * holds a copy of the sample services.txt. Mouse input is built as MouseEvents sent to the deepest
 * component of StartLayout.rightPane. Menu items and dialog buttons are clicked through
 * invokeLater, so a modal dialog they open cannot block the test thread. The waiting helpers poll
 * every 20 ms for up to ten seconds. createLayoutComponent, createInterface and createSimulation
 * chain the steps: choose a menu item, wait for the DiagramCompPropWindow, fill it, press OK and
 * drain the event queue.
 */
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mxgraph.model.mxCell;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import pac1.Bean.CreateShape;
import pac1.Bean.ProgressBar;

/**
 * Drives the editor as a user does: the program's own start, the diagram's popup menu, its dialogs
 * and its messages. Every Swing call is made on the event thread.
 */
class EditorDriver
{
	/**
	 * JUnit creates a new folder before each test and deletes it afterwards, so saved layouts and
	 * changed services never carry over from one test to the next.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Before
	public void startProgram() throws Exception
	{
		// JUnit runs a superclass's @Before before a subclass's, so the program is already running
		// when the subclasses draw their diagrams.
		start(folder.getRoot());
	}

	/** Starts the program on a data folder that holds the sample services. */
	static void start(File dataDir) throws Exception
	{
		File services = new File(dataDir, "services.txt");
		// The copy is made only when the file is absent, so a restart on the same folder keeps any
		// services an earlier run changed.
		if (!services.exists())
			Files.copy(Paths.get("stubs/data/services.txt"), services.toPath());
		// An old frame, from an earlier test or from a restart within a test, is disposed before
		// main runs again, so the helpers that look for showing windows find only the new ones.
		if (StartLayout.frame != null)
			SwingUtilities.invokeAndWait(StartLayout.frame::dispose);
		// The NetFunctionAPI here reads this property each time one is constructed, so it must be
		// set before main creates any.
		System.setProperty("netfunction.data", dataDir.getPath());
		StartLayout.main(new String[] { "localhost", "8080", "user", "password" });
	}

	/** Presses the right button on the diagram at x, y and returns the menu item so named. */
	static JMenuItem openMenu(int x, int y, String itemText) throws Exception
	{
		// Only the press carries the button mask and the popup-trigger flag. The menu is then
		// polled for, not assumed shown, once the events are dispatched.
		mouse(MouseEvent.MOUSE_PRESSED, x, y, InputEvent.BUTTON3_DOWN_MASK, MouseEvent.BUTTON3, true);
		mouse(MouseEvent.MOUSE_RELEASED, x, y, 0, MouseEvent.BUTTON3, false);
		waitUntil(() -> StartLayout.rightPane.popupMenuOptions.isVisible());
		// Only the popup's direct children are searched, and the text must match exactly.
		for (Component item : StartLayout.rightPane.popupMenuOptions.getComponents())
			if (item instanceof JMenuItem && ((JMenuItem) item).getText().equals(itemText))
				return (JMenuItem) item;
		throw new AssertionError("no menu item " + itemText);
	}

	/** Chooses the menu item at x, y; the dialog or message it opens is left open. */
	static void choose(int x, int y, String itemText) throws Exception
	{
		JMenuItem item = openMenu(x, y, itemText);
		// A disabled item fails the test here instead of silently doing nothing; openMenu alone is
		// used to check that an item is disabled.
		assertTrue(itemText + " enabled", item.isEnabled());
		// invokeLater is used because doClick may open a modal dialog whose loop runs until the
		// dialog closes, and invokeAndWait would then never return to the test thread.
		SwingUtilities.invokeLater(() -> {
			StartLayout.rightPane.popupMenuOptions.setVisible(false);
			item.doClick();
		});
	}

	/** Sends a mouse event to whatever the diagram shows at x, y. */
	static void mouse(int id, int x, int y, int modifiers, int button, boolean isPopupTrigger)
	        throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			// x, y are rightPane coordinates and must fall inside it; otherwise target is null and
			// dispatching fails on the event thread.
			Component target = SwingUtilities.getDeepestComponentAt(StartLayout.rightPane, x, y);
			Point point = SwingUtilities.convertPoint(StartLayout.rightPane, x, y, target);
			target.dispatchEvent(new MouseEvent(target, id, System.currentTimeMillis(), modifiers,
			        point.x, point.y, 1, isPopupTrigger, button));
		});
	}

	/** Clicks the left button on the shape, as a user does to pick a simulator. */
	static void click(CreateShape shape) throws Exception
	{
		mxCell cell = (mxCell) shape.getVertexObj();
		// The cell geometry's centre, truncated to int, is used directly as a rightPane point; for
		// example, x 100 and width 80 give 140.
		int x = (int) cell.getGeometry().getCenterX(), y = (int) cell.getGeometry().getCenterY();
		// The four events come in the order a real click produces them: move, press, release,
		// click.
		mouse(MouseEvent.MOUSE_MOVED, x, y, 0, MouseEvent.NOBUTTON, false);
		mouse(MouseEvent.MOUSE_PRESSED, x, y, InputEvent.BUTTON1_DOWN_MASK, MouseEvent.BUTTON1, false);
		mouse(MouseEvent.MOUSE_RELEASED, x, y, 0, MouseEvent.BUTTON1, false);
		mouse(MouseEvent.MOUSE_CLICKED, x, y, 0, MouseEvent.BUTTON1, false);
	}

	/**
	 * Drags the shape by dx, dy: the drag events reach the program, JGraphX drops the cell, and
	 * the mouse then moves on over it.
	 */
	static void drag(CreateShape shape, double dx, double dy) throws Exception
	{
		mxCell cell = (mxCell) shape.getVertexObj();
		int x = (int) cell.getGeometry().getCenterX(), y = (int) cell.getGeometry().getCenterY();
		// Only one drag event is sent, at the start point. moveCells then shifts the geometry by
		// dx, dy, so a centre of 140,130 with dx 50 and dy -20 ends at 190,110, where the move is
		// sent.
		mouse(MouseEvent.MOUSE_DRAGGED, x, y, InputEvent.BUTTON1_DOWN_MASK, MouseEvent.BUTTON1, false);
		SwingUtilities.invokeAndWait(() -> StartLayout.rightPane.graph.moveCells(new Object[] { cell }, dx, dy));
		mouse(MouseEvent.MOUSE_MOVED, (int) (x + dx), (int) (y + dy), 0, MouseEvent.NOBUTTON, false);
	}

	static DiagramCompPropWindow dialog() throws Exception
	{
		// This is the first showing DiagramCompPropWindow found within ten seconds.
		return waitFor(DiagramCompPropWindow.class);
	}

	static void type(Container container, String text) throws Exception
	{
		// Only the first text field in all()'s depth-first order is set; the creation dialogs are
		// driven as if the name field comes first.
		SwingUtilities.invokeAndWait(() -> all(container, JTextField.class).get(0).setText(text));
	}

	static void select(Container container, int comboIndex, String item) throws Exception
	{
		// comboIndex counts combo boxes in all()'s order. On a non-editable JComboBox, an item
		// that is not in its list leaves the selection unchanged.
		SwingUtilities.invokeAndWait(() -> all(container, JComboBox.class).get(comboIndex).setSelectedItem(item));
	}

	/** Presses the button so labelled; what it opens is left open. */
	static void press(Container container, String buttonText)
	{
		// The first button in depth-first order whose text matches exactly is clicked later on the
		// event thread, so a modal dialog it opens cannot block this thread.
		for (AbstractButton button : all(container, AbstractButton.class))
			if (buttonText.equals(button.getText()))
			{
				SwingUtilities.invokeLater(button::doClick);
				return;
			}
		fail("no button " + buttonText);
	}

	/** Accepts a dialog, then waits until the program has done with it. */
	static void ok(DiagramCompPropWindow dialog) throws Exception
	{
		close(dialog, "OK");
	}

	static void cancel(DiagramCompPropWindow dialog) throws Exception
	{
		close(dialog, "Cancel");
	}

	private static void close(DiagramCompPropWindow dialog, String buttonText) throws Exception
	{
		press(dialog, buttonText);
		// The wait for the dialog to hide, followed by idle(), lets the work the OK or Cancel
		// handler posts run before the test goes on.
		waitUntil(() -> !dialog.isShowing());
		idle();
	}

	/** Waits for the program's message, closes it and returns its text. */
	static String message() throws Exception
	{
		JDialog dialog = null;
		long end = System.currentTimeMillis() + 10000;
		// Each pass checks every window; if several showing dialogs hold a JOptionPane, the last
		// one listed wins.
		while (dialog == null && System.currentTimeMillis() < end)
		{
			for (Window window : Window.getWindows())
				if (window.isShowing() && window instanceof JDialog
				        && !all(window, JOptionPane.class).isEmpty())
					dialog = (JDialog) window;
			Thread.sleep(20);
		}
		assertTrue("a message is shown", dialog != null);
		JOptionPane pane = all(dialog, JOptionPane.class).get(0);
		// A dialog built by JOptionPane closes when its pane's value is set, as a button press
		// would do.
		SwingUtilities.invokeLater(() -> pane.setValue(JOptionPane.OK_OPTION));
		JDialog shown = dialog;
		waitUntil(() -> !shown.isShowing());
		// The message is read after the dialog has gone, from the pane that was kept.
		return pane.getMessage().toString();
	}

	/** Waits until a load of ReadLayoutsXML has finished. */
	static void loaded() throws Exception
	{
		// The pause gives the load time to show its ProgressBar; without it, the check below could
		// pass before the bar appears and return while the load is still running.
		Thread.sleep(200);
		waitUntil(() -> {
			for (Window window : Window.getWindows())
				if (window instanceof ProgressBar && window.isShowing())
					return false;
			return true;
		});
		idle();
	}

	static void idle() throws Exception
	{
		// The first call returns once every event queued before it has run; the second also covers
		// the events those events posted in turn.
		SwingUtilities.invokeAndWait(() -> {});
		SwingUtilities.invokeAndWait(() -> {});
	}

	static <T extends Window> T waitFor(Class<T> type) throws Exception
	{
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end)
		{
			for (Window window : Window.getWindows())
				if (type.isInstance(window) && window.isShowing())
					return type.cast(window);
			Thread.sleep(20);
		}
		throw new AssertionError("no " + type.getSimpleName() + " shown");
	}

	static void waitUntil(BooleanSupplier condition) throws Exception
	{
		long end = System.currentTimeMillis() + 10000;
		// The condition is checked on the test thread, at least once, and fails the test once ten
		// seconds have passed.
		while (!condition.getAsBoolean())
		{
			if (System.currentTimeMillis() > end)
				fail("timed out");
			Thread.sleep(20);
		}
	}

	static <T> List<T> all(Container container, Class<T> type)
	{
		List<T> found = new ArrayList<T>();
		// The search is depth-first in pre-order: a matching container comes before the matches
		// inside it, and every container is searched.
		for (Component child : container.getComponents())
		{
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Container)
				found.addAll(all((Container) child, type));
		}
		return found;
	}

	/** Creates a layout component through the menu and its dialog. */
	static void createLayoutComponent(String name, int x, int y) throws Exception
	{
		choose(x, y, "Create Layout Component...");
		DiagramCompPropWindow dialog = dialog();
		type(dialog, name);
		ok(dialog);
	}

	static void createInterface(String name, String from, String to) throws Exception
	{
		// The endpoints come from the dialog's first and second combo boxes, in that order.
		choose(5, 5, "Create Interface...");
		DiagramCompPropWindow dialog = dialog();
		type(dialog, name);
		select(dialog, 0, from);
		select(dialog, 1, to);
		ok(dialog);
	}

	static void createSimulation(String interfaceName, String service) throws Exception
	{
		choose(5, 5, "Create Interface Simulation...");
		DiagramCompPropWindow dialog = dialog();
		// The first combo box takes the interface and the second takes the service.
		select(dialog, 0, interfaceName);
		select(dialog, 1, service);
		ok(dialog);
	}

	/** Draws the components web and db joined by the interface http. */
	static void drawWebToDb() throws Exception
	{
		createLayoutComponent("web", 100, 100);
		createLayoutComponent("db", 400, 100);
		createInterface("http", "web", "db");
	}

	/** Types the layout's name and description and presses Save. */
	static void save(String name, String description) throws Exception
	{
		// Both fields are filled on the event thread before Save is pressed.
		SwingUtilities.invokeAndWait(() -> {
			StartLayout.txtLayoutName.setText(name);
			StartLayout.txtLayoutDesc.setText(description);
		});
		press(StartLayout.frame, "Save");
		idle();
	}

	/** The shape with this caption. */
	static CreateShape shape(String caption)
	{
		// When two shapes share a caption, whichever one the map yields first is returned.
		for (CreateShape shape : StartLayout.rightPane.htabDiagramDetail.values())
			if (caption.equals(shape.getShapeCaption()))
				return shape;
		throw new AssertionError("no shape " + caption);
	}

	static String style(CreateShape shape)
	{
		// An interface is drawn as an edge; every other shape is a vertex.
		Object cell = shape.isInterface() ? shape.getEdgeObj() : shape.getVertexObj();
		return ((mxCell) cell).getStyle();
	}
}
