/*
 * A single shared, argument-free Kotlin function object. Each invoke returns a new empty ArrayList
 * of strings.
 */
package factories;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the history list's selection: the URLs of the checked rows.
 */
public final class WebHistorySelectedFactory extends Lambda<Object> implements Function0<Object> {
    public static final WebHistorySelectedFactory INSTANCE = new WebHistorySelectedFactory();

    private WebHistorySelectedFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // A new list each time, so every owner starts with nothing selected.
        return new ArrayList<String>();
    }
}
