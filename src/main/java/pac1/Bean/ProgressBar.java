/*
 * Shows a small non-modal dialog with a message label above a progress bar over its owner while
 * work goes on.
 */
package pac1.Bean;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

/**
 * A small non-modal window with a running bar and a label, shown while the program waits for the
 * server.
 */
public class ProgressBar extends JDialog
{
	private JLabel lblMsg = new JLabel(" ");

	/**
	 * Creates the window over its owner.
	 * 
	 * @param owner
	 *            the frame the window is shown over.
	 * @param maxValue
	 *            the bar's maximum; below 0 the bar runs without an end.
	 * @param title
	 *            the window's title.
	 */
	public ProgressBar(Frame owner, int maxValue, String title)
	{
		// Non-modal, so showing it does not block the caller.
		super(owner, title, false);
		// A negative maximum is clamped to 0 and switches the bar to indeterminate; e.g. -1 gives
		// range 0 to 0 with a running bar, while 10 gives range 0 to 10.
		JProgressBar bar = new JProgressBar(0, Math.max(maxValue, 0));
		bar.setIndeterminate(maxValue < 0);
		lblMsg.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		getContentPane().add(lblMsg, BorderLayout.NORTH);
		getContentPane().add(bar, BorderLayout.CENTER);
		setSize(250, 80);
		setLocationRelativeTo(owner);
	}

	/**
	 * Sets the message shown above the bar.
	 */
	public void setLabelMsg(String message)
	{
		lblMsg.setText(message);
	}
}
