package app.log;

import util.BundleFormatter;
import util.CollectionUtils;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import logcat.AndroidLogPrinter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import printer.ConsoleLogPrinter;
import printer.LogPrinter;

/**
 * Process-wide logger variant, chosen exactly once when the class loads; the base class serves
 * plain JVM use.
 */
public class XLog {
    public static final XLog instance;

    public Map<Class<?>, Object> getFormatters() {
        // The plain JVM variant registers no formatters; the returned map is empty and cannot be
        // modified.
        return Collections.emptyMap();
    }

    public LogPrinter createLogPrinter() {
        return new ConsoleLogPrinter();
    }

    public void warnAlreadyInitialized() {
        System.out.println("XLog is already initialized, do not initialize again");
    }

    // Use the Android variant when android.os.Build is on the classpath
    static {
        XLog xLog;
        try {
            // Only whether this class can be found matters; the result of loading it is not used.
            Class.forName("android.os.Build");
            xLog = new AndroidXLog();
        } catch (ClassNotFoundException e) {
            xLog = new XLog();
        }
        instance = xLog;
    }

    public static final class AndroidXLog extends XLog {
        /**
         * Built once and shared by every AndroidXLog; wrapped read-only, so callers cannot add or
         * replace formatters.
         */
        public static final Map<Class<?>, Object> formatters;

        static {
            HashMap hashMap = new HashMap();
            hashMap.put(Bundle.class, new BundleFormatter());
            hashMap.put(Intent.class, new CollectionUtils());
            formatters = Collections.unmodifiableMap(hashMap);
        }

        @Override
        public final Map<Class<?>, Object> getFormatters() {
            return formatters;
        }

        @Override
        public final LogPrinter createLogPrinter() {
            return new AndroidLogPrinter();
        }

        @Override
        public final void warnAlreadyInitialized() {
            // Reported through the platform log rather than standard output.
            Log.w("XLog", "XLog is already initialized, do not initialize again");
        }
    }
}
