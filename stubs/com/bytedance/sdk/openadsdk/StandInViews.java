/*
 * STAND-IN for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), not the real SDK.
 * Package-private helpers that build the placeholder ad views.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

final class StandInViews {
    /** Solid colour of every placeholder ad. */
    static final int AD_COLOR = 0xFF546E7A;

    static final String AD_TEXT = "Ad";

    private StandInViews() {
    }

    static int dp(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** A FrameLayout whose whole area is a solid TextView reading "Ad", centred. */
    static FrameLayout placeholder(Context context, float textSizeSp, String description) {
        FrameLayout root = new FrameLayout(context);
        root.setContentDescription(description);
        TextView label = new TextView(context);
        label.setText(AD_TEXT);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        label.setBackgroundColor(AD_COLOR);
        root.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    /** The "Ad" label of a placeholder built by {@link #placeholder}. */
    static TextView label(FrameLayout placeholder) {
        return (TextView) placeholder.getChildAt(0);
    }

    /** Adds a small clickable control (skip, close, dislike) in the top end corner. */
    static TextView addControl(FrameLayout placeholder, String text, String description) {
        Context context = placeholder.getContext();
        TextView control = new TextView(context);
        control.setText(text);
        control.setContentDescription(description);
        control.setTextColor(Color.WHITE);
        control.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        control.setBackgroundColor(0x66000000);
        int padH = dp(context, 10);
        int padV = dp(context, 4);
        control.setPadding(padH, padV, padH, padV);
        control.setClickable(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        int margin = dp(context, 8);
        params.setMargins(margin, margin, margin, margin);
        placeholder.addView(control, params);
        return control;
    }
}
