/*
 * Adapter for the bookmark list. Each BookMark row shows its name and URL, and its more icon gets
 * a BookmarkItemClick built from this adapter and the bookmark. The date view is filled but hidden
 * on every bind. The items list is the one passed to the constructor and is read directly on each
 * count and bind, so the owner must notify this adapter after changing it.
 */
package com.lanbera.guamovie.ui.other.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import extension.ClickBinder;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.databinding.ItemWebBookMarkBinding;
import com.lanbera.guamovie.ui.other.activity.WebBookMarkActivity;

import app.history.BookMark;

import java.util.ArrayList;

public final class WebBookMarkAdapter extends RecyclerView.Adapter<WebBookMarkAdapter.WebBookMarkHolder> {
    public final Context context;
    public final ArrayList<BookMark> items;
    public OnBookMarkItemListener listener;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public WebBookMarkAdapter.WebBookMarkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // check_icon and edit_icon must exist in the layout but are not kept; the binding holds
        // only the more icon and the three text views. id is advanced before each lookup, so the
        // exception reports the resource name of the first missing child.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_web_book_mark, parent, false);
        int id = R.id.check_icon;
        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.edit_icon;
            if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.more_icon;
                ImageView moreIcon = ViewBindings.findChildViewById(view, id);
                if (moreIcon != null) {
                    id = R.id.tv_date;
                    TextView tvDate = ViewBindings.findChildViewById(view, id);
                    if (tvDate != null) {
                        id = R.id.tv_name;
                        TextView tvName = ViewBindings.findChildViewById(view, id);
                        if (tvName != null) {
                            id = R.id.tv_url;
                            TextView tvUrl = ViewBindings.findChildViewById(view, id);
                            if (tvUrl != null) {
                                LinearLayout rootLayout = (LinearLayout) view;
                                ItemWebBookMarkBinding binding = new ItemWebBookMarkBinding(rootLayout, moreIcon, tvDate, tvName, tvUrl);
                                return new WebBookMarkHolder(binding);
                            }
                        }
                    }
                }
            }
        }

        String message = "Missing required view with ID: ";
        String value = view.getResources().getResourceName(id);
        throw new NullPointerException(message + value);
    }

    @Override
    public void onBindViewHolder(WebBookMarkAdapter.WebBookMarkHolder holder, int position) {
        final BookMark bookMark = this.items.get(position);
        ItemWebBookMarkBinding binding = holder.binding;
        // Bookmark rows never show the date, yet its text is still set from webTimeFormat, the
        // formatted time at which the bookmark was saved.
        binding.tvDate.setVisibility(View.GONE);
        binding.tvDate.setText(bookMark.webTimeFormat);
        binding.tvName.setText(bookMark.name);
        binding.tvUrl.setText(bookMark.url);
        // The handler captures the bookmark at this position when the row is bound; a recycled
        // holder gets a new handler on its next bind.
        ClickBinder.clickNoRepeat(binding.moreIcon, new BookmarkItemClick(this, bookMark));
    }

    public WebBookMarkAdapter(WebBookMarkActivity context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    public static final class WebBookMarkHolder extends RecyclerView.ViewHolder {
        public final ItemWebBookMarkBinding binding;

        public WebBookMarkHolder(ItemWebBookMarkBinding binding) {
            // The binding's rootLayout, the inflated LinearLayout, becomes the ViewHolder's
            // itemView.
            super(binding.rootLayout);
            this.binding = binding;
        }

    }

    /**
     * Callback for a bookmark tap, carrying the bookmark's title and URL.
     */
    public interface OnBookMarkItemListener {
        void onBookMarkClick(String title, String url);
    }
}
