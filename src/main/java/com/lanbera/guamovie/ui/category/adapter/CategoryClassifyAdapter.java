/*
 * Shows a fixed array of CategoryClassifyBean names as selectable rows, highlighting the row at
 * selectedPosition. A tap runs CategoryClassifyClickListener, which stores the new position,
 * reports the name through itemClickListener and rebinds every row. Unlike CategoryAdapter, names
 * are passed on unchanged, with no special entry.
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
import com.lanbera.guamovie.bean.CategoryClassifyBean;
import com.lanbera.guamovie.databinding.ItemCategoryTypeBinding;

public final class CategoryClassifyAdapter extends RecyclerView.Adapter {

    /**
     * May stay null; the click listener checks it before use, so taps then only move the
     * highlight.
     */
    public OnCategorySelectedListener itemClickListener;

    /**
     * Defaults to 0, so the first row starts highlighted. It is an index into classifies.
     */
    public int selectedPosition;

    public final Context context;

    /**
     * A fixed-length array, so the item count never changes for this adapter instance. Showing
     * different items needs a new adapter.
     */
    public final CategoryClassifyBean[] classifies;

    public CategoryClassifyAdapter(Context context, CategoryClassifyBean[] classifies) {

        super();
        this.context = context;
        this.classifies = classifies;
    }

    @Override
    public int getItemCount() {
        return classifies.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemCategoryTypeBinding binding = ItemCategoryTypeBinding.inflate(LayoutInflater.from(context), parent);

        return new CategoryClassifyHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CategoryClassifyHolder itemHolder = (CategoryClassifyHolder) holder;

        ItemCategoryTypeBinding binding = itemHolder.binding;

        CategoryClassifyBean categoryClassify = classifies[position];

        binding.nameText.setText(categoryClassify.name);

        // Text and background are set in both branches because recycled holders keep the colours
        // from their last bind. The selected background is the text blue at alpha 0x1A.
        if (selectedPosition == position) {

            binding.nameText.setTextColor(Color.parseColor("#0196FF"));
            binding.contentLayout.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#1A0196FF")).intoBackground();

        } else {
            binding.nameText.setTextColor(ContextCompat.getColor(context, R.color.black));
            binding.contentLayout.getShapeDrawableBuilder().setSolidColor(Color.WHITE).intoBackground();
        }

        {
            // The listener holds this bind's position and bean, so taps report the item the row
            // currently shows.
            ClickBinder.clickNoRepeat(binding.rootLayout, new CategoryClassifyClickListener(this, position, categoryClassify));
        }
    }

    public interface OnCategorySelectedListener {

        public void onSelected(String content);
    }

    public static final class CategoryClassifyHolder extends RecyclerView.ViewHolder {

        public final ItemCategoryTypeBinding binding;

        public CategoryClassifyHolder(ItemCategoryTypeBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
