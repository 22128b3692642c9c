/*
 * Stand-in for the client of the layouts/services server, which can't be had here. It does the
 * server's work on a local data folder named by the system property "netfunction.data": each saved
 * layout is an XML file <layout name>.xml, and the services are the lines of services.txt, one
 * service a line: name,state,mode (for example "payment,enabled,Simulate").
 */
package com.cavisson.netfunction.api.client;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jakarta.xml.bind.DataBindingException;
import jakarta.xml.bind.JAXB;

import pac1.Bean.Log;
import pac1.Bean.nfLayouts.Layouts;

public class NetFunctionAPI
{
	private static final String className = "NetFunctionAPI";
	// columns of a row of getNOServices that the callers read
	private static final int NAME_COLUMN = 1;
	private static final int STATE_COLUMN = 14;
	private static final int MODE_COLUMN = 16;

	private final File dataDir = new File(System.getProperty("netfunction.data", "stubs/data"));

	public NetFunctionAPI(String serverName, String serverPort, String userName, String password)
	{
	}

	/**
	 * Operation 0 stores the given Layouts under its name and returns whether it was stored, 3
	 * returns the stored Layouts of that name or null, 4 returns the names of all stored layouts.
	 */
	public Object performOperationOnLayouts(int operation, String oldLayoutName, String layoutName,
	        Object layout)
	{
		try
		{
			if (operation == 0)
			{
				dataDir.mkdirs();
				JAXB.marshal(layout, layoutFile(((Layouts) layout).getLayoutName()));
				return true;
			}
			if (operation == 3)
				return layoutFile(layoutName).exists() ? JAXB.unmarshal(layoutFile(layoutName), Layouts.class) : null;
			if (operation == 4)
			{
				List<String> names = new ArrayList<String>();
				for (String fileName : dataDir.list(new FilenameFilter()
				{
					@Override
					public boolean accept(File dir, String name)
					{
						return name.endsWith(".xml");
					}
				}))
					names.add(fileName.substring(0, fileName.length() - ".xml".length()));
				names.sort(null);
				return names.toArray(new String[0]);
			}
		}
		catch (DataBindingException e)
		{
			Log.stackTraceLog(className, "performOperationOnLayouts", "", "", "Operation " + operation + " failed: ", e);
			return operation == 0 ? false : null;
		}
		return null;
	}

	/**
	 * Returns one row a service, with the name, state and mode at the columns the callers read.
	 */
	public String[][] getNOServices()
	{
		List<String[]> rows = new ArrayList<String[]>();
		for (String[] service : readServices())
		{
			String[] row = new String[MODE_COLUMN + 1];
			Arrays.fill(row, "");
			row[NAME_COLUMN] = service[0];
			row[STATE_COLUMN] = service[1];
			row[MODE_COLUMN] = service[2];
			rows.add(row);
		}
		return rows.toArray(new String[0][]);
	}

	public boolean changeModeForService(String serviceName, String mode)
	{
		return updateService(serviceName, 2, mode);
	}

	public boolean enableServiceURL(String serviceName, String url, String state)
	{
		return updateService(serviceName, 1, state);
	}

	private File layoutFile(String layoutName)
	{
		return new File(dataDir, layoutName + ".xml");
	}

	private Path servicesFile()
	{
		return new File(dataDir, "services.txt").toPath();
	}

	private List<String[]> readServices()
	{
		List<String[]> services = new ArrayList<String[]>();
		try
		{
			for (String line : Files.readAllLines(servicesFile()))
				if (line.trim().length() > 0)
					services.add(line.trim().split("\\s*,\\s*"));
		}
		catch (IOException e)
		{
			Log.stackTraceLog(className, "readServices", "", "", "Services not read: ", e);
		}
		return services;
	}

	/**
	 * Sets one field (1 state, 2 mode) of the named service and writes the file again; false when
	 * the file does not list the service.
	 */
	private boolean updateService(String serviceName, int field, String value)
	{
		List<String[]> services = readServices();
		List<String> lines = new ArrayList<String>();
		boolean isFound = false;
		for (String[] service : services)
		{
			if (service[0].equals(serviceName))
			{
				service[field] = value;
				isFound = true;
			}
			lines.add(String.join(",", service));
		}
		try
		{
			if (isFound)
				Files.write(servicesFile(), lines);
		}
		catch (IOException e)
		{
			Log.stackTraceLog(className, "updateService", "", "", "Services not written: ", e);
			return false;
		}
		return isFound;
	}
}
