/*
 * Builds the item_category_body row: a LinearLayout root with an ImageView and a TextView. inflate
 * creates the row against an optional parent without attaching it. It resolves the two children by
 * ID inside a labeled block that exits to one shared throw when either is missing.
 */
package com.lanbera.guamovie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.guamovie.R;

public final class ItemCategoryBodyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView nameText;

    public ItemCategoryBodyBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
            @NonNull TextView nameText) {
        this.rootLayout = rootView;
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemCategoryBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false because a list adapter attaches the row itself. The parent, which
        // may be null, only supplies layout params.
        View rootView = inflater.inflate(R.layout.item_category_body, parent, false);
        int id;
        // id always holds the ID being looked up, so after a break the throw below names the view
        // that was not found.
        missingId: {
            id = R.id.iv_cover;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                // For example, if iv_cover is present but tv_name is not, id is R.id.tv_name when
                // the block exits, and the message names tv_name.
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both children are found.
            return new ItemCategoryBodyBinding((LinearLayout) rootView, iconImage, nameText);
        }
        // Reached only through a break, never after the return above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
