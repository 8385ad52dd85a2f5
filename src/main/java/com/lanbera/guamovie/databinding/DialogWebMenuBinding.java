/*
 * Implements ViewBinding without fields or inflate methods; getRoot yields null.
 */
package com.lanbera.guamovie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogWebMenuBinding implements ViewBinding {
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
