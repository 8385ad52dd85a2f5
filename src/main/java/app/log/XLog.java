/*
 * Picks one logging setup per process: on class load it checks for android.os.Build and stores
 * either the Android subclass or the plain base in instance. The base supplies no object
 * formatters, prints to the console and warns on standard output; the Android subclass supplies
 * Bundle and Intent formatters and an Android printer, and warns through Log.w.
 */
package app.log;

import com.elvishew.xlog.formatter.message.object.BundleFormatter;
import com.elvishew.xlog.formatter.message.object.IntentFormatter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.elvishew.xlog.printer.AndroidPrinter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.elvishew.xlog.printer.ConsolePrinter;
import com.elvishew.xlog.printer.Printer;

public class XLog {
    public static final XLog instance;

    /**
     * Empty and unmodifiable in the base variant.
     */
    public Map<Class<?>, Object> getFormatters() {
        return Collections.emptyMap();
    }

    public Printer createLogPrinter() {
        return new ConsolePrinter();
    }

    public void warnAlreadyInitialized() {
        System.out.println("XLog is already initialized, do not initialize again");
    }

    // Use the Android variant when android.os.Build is on the classpath
    static {
        XLog xLog;
        try {
            Class.forName("android.os.Build");
            xLog = new AndroidXLog();
        } catch (ClassNotFoundException e) {
            xLog = new XLog();
        }
        instance = xLog;
    }

    public static final class AndroidXLog extends XLog {
        public static final Map<Class<?>, Object> formatters;

        static {
            HashMap hashMap = new HashMap();
            hashMap.put(Bundle.class, new BundleFormatter());
            hashMap.put(Intent.class, new IntentFormatter());
            // Built once and wrapped read-only, so every call returns the same map, which callers
            // cannot change.
            formatters = Collections.unmodifiableMap(hashMap);
        }

        @Override
        public final Map<Class<?>, Object> getFormatters() {
            return formatters;
        }

        @Override
        public final Printer createLogPrinter() {
            return new AndroidPrinter();
        }

        @Override
        public final void warnAlreadyInitialized() {
            Log.w("XLog", "XLog is already initialized, do not initialize again");
        }
    }
}
