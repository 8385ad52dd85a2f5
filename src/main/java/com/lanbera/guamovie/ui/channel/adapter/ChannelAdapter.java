/*
 * Shows ChannelTvInfo entries as cards with an icon and a title. Icon drawable ids are looked up
 * by name on first bind and stored back into each bean. A tap opens the channel through
 * ChannelItemClickListener, and ChannelFragment fills and refreshes the list.
 */
package com.lanbera.guamovie.ui.channel.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import extension.ClickBinder;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.bean.ChannelTvInfo;
import com.lanbera.guamovie.databinding.ItemChannelTvBinding;
import com.lanbera.guamovie.widget.RoundSquareCornerLinearLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * Mutated from outside, since ChannelFragment clears and refills it; changes show only after a
     * notify call.
     */
    public final ArrayList<ChannelTvInfo> channels;

    public ChannelAdapter(Context context, ArrayList<ChannelTvInfo> channels) {
        super();
        this.context = context;
        this.channels = channels;
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_channel_tv, parent, false);

        int viewId = R.id.coverImage;

        // Each required child is looked up by hand. A missing one throws a NullPointerException
        // that names its id.
        ImageView coverImage = ViewBindings.findChildViewById(view, viewId);

        if (coverImage == null) {

            String resourceName = view.getResources().getResourceName(viewId);

            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

        } else {

            viewId = R.id.titleText;

            TextView titleText = ViewBindings.findChildViewById(view, viewId);

            if (titleText == null) {

                String resourceName = view.getResources().getResourceName(viewId);

                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

            } else {
                ItemChannelTvBinding binding = new ItemChannelTvBinding((RoundSquareCornerLinearLayout) view, coverImage, titleText);

                return new ChannelHolder(binding);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Intrinsics.checkNotNullParameter(holder, "holder");

        ChannelHolder channelHolder = (ChannelHolder) holder;

        ChannelTvInfo tvInfo = this.channels.get(position);

        Intrinsics.checkNotNullExpressionValue(tvInfo, "list[position]");

        ItemChannelTvBinding binding = channelHolder.binding;

        // -1 marks an icon not yet looked up. After the lookup the id stays in the bean, so later
        // binds of the same item skip getIdentifier.
        if (tvInfo.iconId == -1) {

            Resources resources = this.context.getResources();

            // Drops the last four characters, expecting a dot plus a three-letter extension:
            // "news.png" gives "news". An icon string shorter than four characters throws here.
            int nameLength = tvInfo.icon.length() - 4;

            String iconName = tvInfo.icon.substring(0, nameLength);

            Intrinsics.checkNotNullExpressionValue(iconName, "substring(...)");

            // getIdentifier returns 0 when no drawable has that name, and that 0 is cached like
            // any other id.
            tvInfo.iconId = resources.getIdentifier(iconName, "drawable", this.context.getPackageName());
        }

        ImageView coverImage = binding.coverImage;

        coverImage.setImageResource(tvInfo.iconId);

        binding.titleText.setText(tvInfo.name);

        // A new listener per bind ties the tap to the bean this row currently shows.
        ClickBinder.clickNoRepeat(binding.rootView, new ChannelItemClickListener(this, tvInfo));
    }

    public static final class ChannelHolder extends RecyclerView.ViewHolder {

        public final ItemChannelTvBinding binding;

        public ChannelHolder(ItemChannelTvBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
