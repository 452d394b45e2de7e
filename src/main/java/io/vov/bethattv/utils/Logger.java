/*
 * Wraps android.util.Log behind static methods that print only when a flag is set. The tag and
 * flag are static and set by whichever constructor ran last, so creating a Logger changes output
 * for all callers. Until one is constructed, the flag is false and nothing prints.
 */
package io.vov.bethattv.utils;

import android.os.Build;
import android.util.Log;

public class Logger {
	private static String tag;
	private static boolean showLogMessages;
	public Logger(String tag) {
		// The one-argument form turns output off.
		this(tag, false);
	}
	
	public Logger(String tag, boolean showAlwaysLogMessages) {
		Logger.tag = tag;
		Logger.showLogMessages = showAlwaysLogMessages;
	}

	public static void d(String log) {
		if (showLogMessages) {
			Log.d(tag, log);
		}
	}

	public static void d(String log, Throwable e) {
		if (showLogMessages) {
			Log.d(tag, log, e);
		}
	}

	public static void e(String log) {
		if (showLogMessages) {
			Log.e(tag, log);
		}
	}

	public static void e(String log, Throwable e) {
		if (showLogMessages) {
			Log.e(tag, log, e);
		}
	}

	public static void i(String log) {
		if (showLogMessages) {
			Log.i(tag, log);
		}
	}

	public static void i(String log, Throwable e) {
		if (showLogMessages) {
			Log.i(tag, log, e);
		}
	}

	public static void w(String log) {
		if (showLogMessages) {
			Log.w(tag, log);
		}
	}

	public static void w(String log, Throwable e) {
		if (showLogMessages) {
			Log.w(tag, log, e);
		}
	}

	public static void wtf(String log) {
		if (showLogMessages) {
			// Below the FROYO API level Log.wtf does not exist, so the message falls back to
			// Log.e.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
				Log.wtf(tag, log);
			} else {
				Log.e(tag, log);
			}
		}
	}

	public static void wtf(Throwable e) {
		if (showLogMessages) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
				Log.wtf(tag, e);
			} else {
				// getMessage may be null here; the throwable is still passed so its stack trace is
				// printed.
				Log.e(tag, e.getMessage(), e);
			}
		}
	}

	public static void wtf(String log, Throwable e) {
		if (showLogMessages) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
				Log.wtf(tag, log, e);
			} else {
				Log.e(tag, log, e);
			}
		}
	}
}
