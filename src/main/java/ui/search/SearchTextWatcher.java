/*
 * Text watcher that cleans the search box as the user types. After each change it strips
 * disallowed characters and surrounding whitespace.
 */
package ui.search;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanbera.guamovie.ui.search.SearchFirmActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchFirmActivity activity;

    public void afterTextChanged(Editable text) {
    }

    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    public SearchTextWatcher(SearchFirmActivity activity) {
        this.activity = activity;
    }

    public void onTextChanged(CharSequence changed, int start, int before, int count) {
        String text = this.activity.getBinding().editText.getText().toString();
        // Keep only letters, digits, CJK characters and punctuation, then trim
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5\\p{P}]+");
        Matcher matcher = pattern.matcher(text);
        String filtered = matcher.replaceAll("");
        String cleaned = StringsKt.trim(filtered).toString();
        // The equality check ends the recursion: setText fires onTextChanged again, but that pass
        // finds nothing to change. For example, "a b" becomes "ab" once, then stays.
        if (!Intrinsics.areEqual(text, cleaned)) {
            this.activity.getBinding().editText.setText(cleaned);
            // Moves the cursor to the end, which setText would otherwise reset.
            this.activity.getBinding().editText.setSelection(cleaned.length());
        }
    }
}
