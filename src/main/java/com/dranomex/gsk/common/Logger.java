package com.dranomex.gsk.common;

import android.util.Log;

/**
 * Logger named after a class. Messages are format strings with String.format arguments and go to
 * android.util.Log under the class's simple name.
 */
public class Logger {
	private final String tag;

	private Logger(String tag) {
		this.tag = tag;
	}

	public static Logger getLogger(Class<?> clazz) {
		return new Logger(clazz == null ? "GSK" : clazz.getSimpleName());
	}

	private static String format(String fmt, Object... args) {
		if (fmt == null) {
			return "null";
		}
		if (args == null || args.length == 0) {
			return fmt;
		}
		try {
			return String.format(fmt, args);
		} catch (RuntimeException e) {
			// A format that does not match its arguments is logged as given.
			StringBuilder sb = new StringBuilder(fmt);
			for (Object arg : args) {
				sb.append(' ').append(arg);
			}
			return sb.toString();
		}
	}

	private static Throwable lastThrowable(Object... args) {
		if (args != null && args.length > 0 && args[args.length - 1] instanceof Throwable) {
			return (Throwable) args[args.length - 1];
		}
		return null;
	}

	public void verbose(String fmt, Object... args) {
		Log.v(tag, format(fmt, args));
	}

	public void debug(String fmt, Object... args) {
		Log.d(tag, format(fmt, args));
	}

	public void info(String fmt, Object... args) {
		Log.i(tag, format(fmt, args));
	}

	public void warn(String fmt, Object... args) {
		Log.w(tag, format(fmt, args), lastThrowable(args));
	}

	public void error(String fmt, Object... args) {
		Log.e(tag, format(fmt, args), lastThrowable(args));
	}

	public void error(Throwable t) {
		Log.e(tag, String.valueOf(t), t);
	}
}
