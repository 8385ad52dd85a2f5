package app.dialog;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.ui.SplashActivity;

import p3.a_2;
import q3.j_2;

/**
 * Resolves the color against the splash activity on each call and returns it boxed, since invoke
 * returns Object.
 */
public final class ColorLookup extends j_2 implements a_2 {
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
