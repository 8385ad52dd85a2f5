/*
 * Stand-in for the Spannable library (com.drake.spannable), which the registry does not serve:
 * only what the app calls, written for this project.
 */
package com.drake.spannable.span

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** Text in [color] (and [typeface] when given), without underline, that runs [onClick] when tapped. */
class HighlightSpan @JvmOverloads constructor(
    private val color: Int,
    private val typeface: Typeface? = null,
    private val onClick: ((View) -> Unit)? = null
) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
        if (typeface != null) ds.typeface = typeface
    }

    override fun onClick(widget: View) {
        onClick?.invoke(widget)
    }
}
