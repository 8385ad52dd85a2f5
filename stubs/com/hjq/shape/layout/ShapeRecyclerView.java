// Small stand-in for the ShapeView library (com.hjq.shape), which the registry does not serve. Written
// for this project with only the members the app calls.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView; its shape comes from its XML background.
 */
public class ShapeRecyclerView extends RecyclerView {

    public ShapeRecyclerView(Context context) {
        super(context);
    }

    /**
     * Shape attributes in attrs are ignored here, unlike ShapeView, which draws a background from
     * them.
     */
    public ShapeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
