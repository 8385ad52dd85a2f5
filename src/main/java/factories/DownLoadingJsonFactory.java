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
 * Builds the JSON adapter that reads a running download's extend field (its DownLoadInfo).
 */
public final class DownLoadingJsonFactory extends Lambda<Object> implements Function0<Object> {
    public static final DownLoadingJsonFactory INSTANCE = new DownLoadingJsonFactory();

    private DownLoadingJsonFactory() {
        // The 0 is the arity passed to Kotlin's Lambda base, matching Function0.
        super(0);
    }

    @Override
    public Object invoke() {
        // Callers that want one adapter must keep the result, since nothing is reused.
        return new DownLoadInfoJsonAdapter(new Moshi.Builder().build());
    }
}
