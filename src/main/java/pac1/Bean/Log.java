/*
 * Formats and writes the program's messages with the class and method that sent them. Debug output
 * goes to standard output only when the system property debug is "true", and errors always go to
 * the error stream. errorLogClient and stackTraceLog both pass through errorLog, and every message
 * goes through format.
 */
package pac1.Bean;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Writes the program's messages with the class and method that sent them. Debug messages are
 * written only when the program runs with -Ddebug=true; errors always go to the error stream.
 */
public class Log
{
	/**
	 * Read once when the class loads, so setting the property later has no effect.
	 */
	private static final boolean isDebugOn = Boolean.getBoolean("debug");

	/**
	 * Writes a debug message when debugging is on.
	 * 
	 * @param className
	 *            class that writes the message.
	 * @param methodName
	 *            method that writes the message.
	 * @param subMethod
	 *            optional further place, may be empty.
	 * @param detail
	 *            optional further detail, may be empty.
	 * @param message
	 *            the message.
	 */
	public static void debugLog(String className, String methodName, String subMethod, String detail,
	        String message)
	{
		if (isDebugOn)
			debugLogAlways(className, methodName, subMethod, detail, message);
	}

	/**
	 * Writes a debug message whether debugging is on or not.
	 */
	public static void debugLogAlways(String className, String methodName, String subMethod,
	        String detail, String message)
	{
		System.out.println(format("DEBUG", className, methodName, subMethod, detail, message));
	}

	/**
	 * Writes an error message.
	 */
	public static void errorLog(String className, String methodName, String subMethod, String detail,
	        String message)
	{
		System.err.println(format("ERROR", className, methodName, subMethod, detail, message));
	}

	/**
	 * Writes an error message of the client side.
	 */
	public static void errorLogClient(String className, String methodName, String subMethod,
	        String detail, String message)
	{
		errorLog(className, methodName, subMethod, detail, message);
	}

	/**
	 * Writes an error message followed by the stack trace of the exception.
	 */
	public static void stackTraceLog(String className, String methodName, String subMethod,
	        String detail, String message, Throwable exception)
	{
		// The exception's text follows the message with no space between, e.g. "save failed" and
		// an IOException give "save failedjava.io.IOException..." before the trace.
		errorLog(className, methodName, subMethod, detail, message + exception);
		exception.printStackTrace();
	}

	/**
	 * Builds "time LEVEL place: message"; e.g. class "StartLayout", method "save", subMethod "a",
	 * detail "b" give the place "StartLayout.save.a [b]", and empty strings leave those parts out.
	 * A null subMethod or detail throws NullPointerException.
	 */
	private static String format(String level, String className, String methodName,
	        String subMethod, String detail, String message)
	{
		String place = className + "." + methodName;
		if (subMethod.length() > 0)
			place += "." + subMethod;
		if (detail.length() > 0)
			place += " [" + detail + "]";
		// A new formatter is made for every message, and the time is shown in hours, minutes,
		// seconds and milliseconds.
		return new SimpleDateFormat("HH:mm:ss.SSS").format(new Date()) + " " + level + " " + place
		        + ": " + message;
	}
}
