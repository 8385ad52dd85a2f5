// Small stand-in for the ShapeView library (com.hjq.shape), which the registry does not serve. Written
// for this project with only the members the app calls.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.hjq.shape.builder.ShapeDrawableBuilder;

/**
 * A LinearLayout whose background colour can be changed in code through
 * {@link #getShapeDrawableBuilder()}.
 */
public class ShapeLinearLayout extends LinearLayout {

    private final ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        // No shape attributes are read from attrs in this stub, unlike ShapeView, whose layouts
        // build their background from them.
        super(context, attrs);
        shapeDrawableBuilder = new ShapeDrawableBuilder(this);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
