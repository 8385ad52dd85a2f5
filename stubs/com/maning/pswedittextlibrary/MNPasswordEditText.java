// Small stand-in for the MNPasswordEditText library (com.maning.pswedittextlibrary), which the registry
// does not serve. Written for this project with only the members the app calls.
package com.maning.pswedittextlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A fixed-length password field. It holds at most {@code android:maxLength} characters (6 when the
 * attribute is absent) and reports every change of its text, flagging when the text is complete.
 */
public class MNPasswordEditText extends EditText {

    private static final int DEFAULT_MAX_LENGTH = 6;

    /** Hears every change of the text. */
    public interface OnTextChangeListener {
        /**
         * @param text       the whole current text
         * @param isComplete whether the text has reached the maximum length
         */
        void onTextChange(String text, boolean isComplete);
    }

    private final int maxLength;

    private OnTextChangeListener onTextChangeListener;

    public MNPasswordEditText(Context context) {
        this(context, null);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    /**
     * The text shows as a plain EditText here, unlike the library, which draws each character in
     * its own box.
     */
    public MNPasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxLength});
        int declared = array.getInt(0, -1);
        array.recycle();
        if (declared > 0) {
            // TextView already installed a length filter for the attribute.
            maxLength = declared;
        } else {
            maxLength = DEFAULT_MAX_LENGTH;
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                OnTextChangeListener listener = onTextChangeListener;
                if (listener != null) {
                    String text = s.toString();
                    listener.onTextChange(text, text.length() >= maxLength);
                }
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }
}
