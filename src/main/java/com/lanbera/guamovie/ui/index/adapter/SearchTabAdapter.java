/*
 * Supplies the rows of a RecyclerTabLayout tied to a ViewPager, one row per entry in tabTitles. A
 * row is styled as selected when its position equals selectedPosition at bind time. Tapping a row
 * hands its position to SearchTabClick, which moves the pager. The highlight is therefore only as
 * current as the last bind: changing selectedPosition has no visible effect until the affected
 * rows are bound again.
 */
package com.lanbera.guamovie.ui.index.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.databinding.ItemIndexTabBinding;
import com.lanbera.guamovie.widget.RecyclerTabLayout;

import java.util.List;

import extension.ClickBinder;

public final class SearchTabAdapter extends RecyclerTabLayout.Adapter {

    public final Context context;

    public final List<String> tabTitles;

    /**
     * Defaults to 0, so the first tab is drawn as selected until this changes and the rows are
     * rebound.
     */
    public int selectedPosition;

    public SearchTabAdapter(Context context, List<String> tabTitles, ViewPager viewPager) {
        super(viewPager);
        this.context = context;
        this.tabTitles = tabTitles;
    }

    public static final class SearchTabHolder extends RecyclerView.ViewHolder {

        public final ItemIndexTabBinding binding;

        public SearchTabHolder(ItemIndexTabBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_index_tab, parent, false);
        TextView titleText = ViewBindings.findChildViewById(view, R.id.tv_tab_title);
        // The layout must contain the title TextView; otherwise holder creation fails with a
        // NullPointerException naming the missing resource.
        if (titleText == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_tab_title));
            throw new NullPointerException(message);
        }
        ItemIndexTabBinding binding = new ItemIndexTabBinding((LinearLayout) view, titleText);
        return new SearchTabHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchTabHolder viewHolder = (SearchTabHolder) holder;
        ItemIndexTabBinding binding = viewHolder.binding;
        // The selected row is white, 18sp and bold, and every other row uses the normal tab colour
        // at 16sp. Both branches set all three properties because holders are recycled and would
        // otherwise keep an earlier row's styling.
        if (selectedPosition == position) {
            binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            binding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.index_tab_text_normal));
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            binding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        binding.titleText.setText(tabTitles.get(position));
        // A fresh callback is attached on every bind, so the captured position always matches the
        // row currently shown in this holder.
        ClickBinder.clickNoRepeat(binding.rootView, new SearchTabClick(this, position));
    }

    @Override
    public int getItemCount() {
        // The row count equals the number of titles, so an empty list shows no tabs.
        return tabTitles.size();
    }
}
