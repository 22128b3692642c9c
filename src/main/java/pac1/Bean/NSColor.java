/*
 * Supplies fixed colours for the left panel, right panel and menu font, with each call creating a
 * new Color.
 */
package pac1.Bean;

import java.awt.Color;

/**
 * The colours of the program's panels and menus.
 */
public class NSColor
{
	public static Color leftPanelcolor()
	{
		return new Color(225, 234, 245);
	}

	public static Color rightPanelcolor()
	{
		return new Color(245, 245, 245);
	}

	public static Color menuBarFont()
	{
		return Color.BLACK;
	}
}
