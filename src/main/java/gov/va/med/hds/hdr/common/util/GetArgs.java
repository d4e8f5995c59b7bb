package gov.va.med.hds.hdr.common.util;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Command line options of the form "-pid 1234 -shutdown". valueOptions names, colon-separated, the
 * options that take a value; flags names the options that stand alone. Any other argument, or a
 * value option without its value, is refused with a usage line naming the program's class.
 */
public class GetArgs
{
	private final Map<String, String> values = new HashMap<String, String>();
	private final Map<String, Boolean> unaryOpts = new HashMap<String, Boolean>();

	public GetArgs(Class<?> program, String[] args, String valueOptions, String flags)
	{
		List<String> valueNames = Arrays.asList(valueOptions.split(":"));
		List<String> flagNames = Arrays.asList(flags.split(":"));
		for (int i = 0; i < args.length; i++)
		{
			String name = args[i].startsWith("-") ? args[i].substring(1) : null;
			if (valueNames.contains(name) && i + 1 < args.length)
				values.put(name, args[++i]);
			else if (flagNames.contains(name))
				unaryOpts.put(name, Boolean.TRUE);
			else
				throw new IllegalArgumentException(usage(program, valueNames, flagNames));
		}
	}

	private static String usage(Class<?> program, List<String> valueNames, List<String> flagNames)
	{
		StringBuilder usage = new StringBuilder("Usage: java " + program.getName());
		for (String name : valueNames)
			usage.append(" [-").append(name).append(" <").append(name).append(">]");
		for (String name : flagNames)
			usage.append(" [-").append(name).append("]");
		return usage.toString();
	}

	public boolean getUnaryOpt(String name)
	{
		return getUnaryOpt(name, false);
	}

	public boolean getUnaryOpt(String name, boolean dflt)
	{
		return unaryOpts.containsKey(name) ? true : dflt;
	}

	/**
	 * @return the value given to the option, or null when it was not given.
	 */
	public String getArg(String name)
	{
		return values.get(name);
	}
}
