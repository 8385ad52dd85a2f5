/*
 * Rounds the corners through the view's outline rather than by drawing. The provider recomputes
 * the rectangle from the view's current size each time the outline is requested, so resizing keeps
 * the corners right, and clipToOutline cuts the children to that shape.
 */
package com.lanbera.guamovie.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

/**
 * A LinearLayout whose content is clipped to a rectangle with rounded corners (8dp), the frame of
 * a channel tile.
 */
public class RoundSquareCornerLinearLayout extends LinearLayout {

    public RoundSquareCornerLinearLayout(Context context) {
        this(context, null);
    }

    public RoundSquareCornerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp converted to pixels once at construction; for example, density 2.75 gives a radius
        // of 22px.
        final float radius = 8 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The rectangle covers the whole view from its own origin.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
