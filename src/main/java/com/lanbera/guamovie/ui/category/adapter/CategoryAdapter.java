/*
 * Shows a list of CategoryBean names as selectable rows and highlights the row at
 * selectedPosition. Each bind attaches a CategoryItemClickListener that records the tapped
 * position, reports the chosen name through itemClickListener and rebinds every row. The highlight
 * therefore moves on the next pass through onBindViewHolder.
 */
package com.lanbera.guamovie.ui.category.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import extension.ClickBinder;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.bean.CategoryBean;
import com.lanbera.guamovie.databinding.ItemCategoryTypeBinding;

import java.util.ArrayList;

public final class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * Optional; when it is null, taps still move the highlight but nothing is reported.
     */
    public OnCategorySelectedListener itemClickListener;

    /**
     * Starts at 0, so the first row is highlighted before any tap. CategoryItemClickListener
     * writes it.
     */
    public int selectedPosition;

    public final Context context;

    /**
     * Kept by reference, so changes the caller makes show only after a notify call.
     */
    public final ArrayList<CategoryBean> categories;

    public CategoryAdapter(Context context, ArrayList<CategoryBean> categories) {

        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemCategoryTypeBinding binding = ItemCategoryTypeBinding.inflate(LayoutInflater.from(context), parent);

        return new CategoryHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CategoryHolder itemHolder = (CategoryHolder) holder;

        ItemCategoryTypeBinding binding = itemHolder.binding;

        CategoryBean category = categories.get(position);

        binding.nameText.setText(category.name);

        // The selected row gets blue text on the same blue at alpha 0x1A, about 10% opaque. Other
        // rows get black text on white. Both branches set both colours because a recycled holder
        // keeps whatever its last bind set.
        if (selectedPosition == position) {

            binding.nameText.setTextColor(Color.parseColor("#0196FF"));
            binding.contentLayout.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#1A0196FF")).intoBackground();

        } else {
            binding.nameText.setTextColor(ContextCompat.getColor(context, R.color.black));
            binding.contentLayout.getShapeDrawableBuilder().setSolidColor(Color.WHITE).intoBackground();
        }


        {
            // A new listener is attached on every bind with this position and bean, so a recycled
            // row never reports the item it showed before.
            ClickBinder.clickNoRepeat(binding.rootLayout, new CategoryItemClickListener(this, position, category));
        }
    }

    public interface OnCategorySelectedListener {

        public void onSelected(String content);
    }

    public static final class CategoryHolder extends RecyclerView.ViewHolder {

        public final ItemCategoryTypeBinding binding;

        public CategoryHolder(ItemCategoryTypeBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
