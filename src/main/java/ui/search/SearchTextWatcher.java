package ui.search;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanbera.guamovie.databinding.ActivitySearchFirmBinding;
import com.lanbera.guamovie.ui.search.SearchFirmActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchFirmActivity activity;

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public SearchTextWatcher(SearchFirmActivity searchFirmActivity) {
        this.activity = searchFirmActivity;
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String text = ((ActivitySearchFirmBinding) this.activity.getBinding()).editText.getText().toString();
        // Keep only letters, digits, CJK characters and punctuation, then trim
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5\\p{P}]+");
        Matcher matcher = pattern.matcher(text);
        String filtered = matcher.replaceAll("");
        String cleaned = StringsKt.trim(filtered).toString();
        // setText fires onTextChanged again. Writing back only on a difference stops that from
        // looping.
        if (!Intrinsics.areEqual(text, cleaned)) {
            ((ActivitySearchFirmBinding) this.activity.getBinding()).editText.setText(cleaned);
            ((ActivitySearchFirmBinding) this.activity.getBinding()).editText.setSelection(cleaned.length());
        }
    }
}
