/*
 * A single shared, argument-free Kotlin function object. Each invoke returns what
 * generateIndexFile gives on a freshly made M3U8VodOption.
 */
package factories;

import com.arialyy.aria.core.download.m3u8.M3U8VodOption;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the m3u8 option a paused playlist download resumes with: the same one the download
 * started with (an index file is generated).
 */
public final class DownLoadingStateFactory extends Lambda<Object> implements Function0<Object> {
    public static final DownLoadingStateFactory INSTANCE = new DownLoadingStateFactory();

    private DownLoadingStateFactory() {
        // Arity 0, as Function0's invoke takes no arguments.
        super(0);
    }

    @Override
    public Object invoke() {
        // A new option per call, so one download's later changes never reach another's.
        return new M3U8VodOption().generateIndexFile();
    }
}
