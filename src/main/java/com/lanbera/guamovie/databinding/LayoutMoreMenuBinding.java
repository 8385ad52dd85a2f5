/*
 * Implements the ViewBinding interface for one layout through a single getRoot method, which
 * returns null.
 */
package com.lanbera.guamovie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutMoreMenuBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
