// Small stand-in for the ShapeView library (com.hjq.shape), which the registry does not serve. Written
// for this project with only the members the app calls.
package com.hjq.shape.builder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Builds a view's shape background. Set the properties, then call {@link #intoBackground()}.
 */
public class ShapeDrawableBuilder {

    private final View view;

    private int solidColor;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        this.solidColor = color;
        return this;
    }

    /**
     * Sets a GradientDrawable filled with the solid colour as the view's background. When the
     * background already is a GradientDrawable (a shape from XML), a copy of it is refilled, so its
     * corners, stroke and size stay.
     */
    public void intoBackground() {
        Drawable background = view.getBackground();
        GradientDrawable drawable;
        if (background instanceof GradientDrawable) {
            Drawable.ConstantState state = background.getConstantState();
            drawable = state != null ? (GradientDrawable) state.newDrawable(view.getResources()).mutate()
                    : (GradientDrawable) background.mutate();
        } else {
            drawable = new GradientDrawable();
        }
        drawable.setColor(solidColor);
        view.setBackground(drawable);
    }
}
