/*
 * Stand-in for the Spannable library (com.drake.spannable), which the registry does not serve:
 * only what the app calls, written for this project.
 */
@file:JvmName("SpanUtilsKt")

package com.drake.spannable

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Returns this text with [text] appended, the appended part carrying [what]: one span object, a
 * list of spans, or null for none.
 */
@JvmOverloads
fun CharSequence.addSpan(text: CharSequence, what: Any? = null, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    val builder = SpannableStringBuilder(this)
    val start = builder.length
    builder.append(text)
    val spans = when (what) {
        null -> emptyList()
        is List<*> -> what.filterNotNull()
        is Array<*> -> what.filterNotNull()
        else -> listOf(what)
    }
    for (span in spans) {
        builder.setSpan(span, start, builder.length, flags)
    }
    return builder
}
