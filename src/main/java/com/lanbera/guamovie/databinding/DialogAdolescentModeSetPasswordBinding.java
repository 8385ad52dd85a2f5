/*
 * Wraps the dialog_adolescent_mode_set_password layout in typed fields. inflate builds the views
 * with no parent and hands the tree to bind. bind resolves the title and password children by ID
 * and stores them with the root, cast to LinearLayout.
 */
package com.lanbera.guamovie.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.lanbera.guamovie.R;
import com.maning.pswedittextlibrary.MNPasswordEditText;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The dialog's title and its password field.
 */
public final class DialogAdolescentModeSetPasswordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final MNPasswordEditText password;

    public DialogAdolescentModeSetPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull MNPasswordEditText password) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.password = password;
    }

    /** Inflates the layout without attaching it to a parent. */
    @NonNull
    public static DialogAdolescentModeSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes are not converted into layout
        // params at this point.
        return bind(inflater.inflate(R.layout.dialog_adolescent_mode_set_password, null, false));
    }

    /** Binds the views of an inflated layout; throws when a required view is missing. */
    @NonNull
    public static DialogAdolescentModeSetPasswordBinding bind(@NonNull View rootView) {
        // Searches go title first, then password; the first ID not found ends the method with a
        // message carrying that ID's full resource name.
        TextView titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.titleView)));
        }
        MNPasswordEditText password = ViewBindings.findChildViewById(rootView, R.id.password);
        if (password == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.password)));
        }
        // A root that is not a LinearLayout makes this cast throw ClassCastException, not the
        // NullPointerException above.
        return new DialogAdolescentModeSetPasswordBinding((LinearLayout) rootView, titleView, password);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
