/*
 * A single shared, argument-free Kotlin function object. Each invoke returns a new empty
 * String-to-Integer HashMap.
 */
package factories;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the download list's map from a task's URL to its row.
 */
public final class DownLoadingUrlMapFactory extends Lambda<Object> implements Function0<Object> {
    public static final DownLoadingUrlMapFactory INSTANCE = new DownLoadingUrlMapFactory();

    private DownLoadingUrlMapFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // A fresh map on every call, so separate owners never share entries.
        return new HashMap<String, Integer>();
    }
}
