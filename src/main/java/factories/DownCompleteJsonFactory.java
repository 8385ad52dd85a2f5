/*
 * A single shared Kotlin function object with no arguments. Each invoke builds a new DownLoadInfo
 * JSON adapter over a fresh default Moshi.
 */
package factories;

import com.lanbera.guamovie.bean.DownLoadInfoJsonAdapter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the JSON adapter that reads a finished download's extend field (its DownLoadInfo).
 */
public final class DownCompleteJsonFactory extends Lambda<Object> implements Function0<Object> {
    public static final DownCompleteJsonFactory INSTANCE = new DownCompleteJsonFactory();

    private DownCompleteJsonFactory() {
        // The 0 is the function's arity, matching Function0's argument-free invoke.
        super(0);
    }

    @Override
    public Object invoke() {
        // Nothing is cached: every call returns a new adapter.
        return new DownLoadInfoJsonAdapter(new Moshi.Builder().build());
    }
}
