/*
 * Builds the item_category_type row, where the ShapeLinearLayout root also serves as the content
 * layout. inflate creates the row without attaching it and finds the name TextView by ID. It
 * passes the root twice to the constructor, or throws with the missing view's resource name.
 */
package com.lanbera.guamovie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.guamovie.R;

import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemCategoryTypeBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout rootLayout;

    @NonNull
    public final ShapeLinearLayout contentLayout;

    @NonNull
    public final TextView nameText;

    public ItemCategoryTypeBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeLinearLayout contentLayout,
            @NonNull TextView nameText) {
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemCategoryTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The parent is optional and only provides layout params, because the row is not attached
        // here.
        View rootView = inflater.inflate(R.layout.item_category_type, parent, false);
        int id;
        missingId: {
            // The root layout doubles as the content layout
            ShapeLinearLayout contentLayout = (ShapeLinearLayout) rootView;

            // tv_type_name is the only ID lookup, so it is the only view that can trigger the
            // shared throw below.
            id = R.id.tv_type_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The same object fills both rootLayout and contentLayout, so changes through either
            // field affect one view.
            return new ItemCategoryTypeBinding(contentLayout, contentLayout, nameText);
        }
        // Reached only when tv_type_name is missing, so id always equals R.id.tv_type_name here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
