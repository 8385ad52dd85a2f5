/*
 * Supplies a color on demand: each invoke resolves common_selector_color against the stored
 * context and returns it as a boxed Integer.
 */
package app.dialog;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.ui.SplashActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ColorLookup extends Lambda implements Function0 {
    public final Context context;

    public ColorLookup(SplashActivity splashActivity) {
        super(0);
        this.context = splashActivity;
    }

    @Override
    public final Object invoke() {
        return ContextCompat.getColor(this.context, R.color.common_selector_color);
    }
}
