// Small stand-in for the ShapeView library (com.hjq.shape), which the registry does not serve. Written
// for this project with only the members the app calls.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText; its shape comes from its XML background.
 */
public class ShapeEditText extends EditText {

    public ShapeEditText(Context context) {
        super(context);
    }

    /**
     * Shape attributes in attrs are ignored here, unlike ShapeView, which draws a background from
     * them.
     */
    public ShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
