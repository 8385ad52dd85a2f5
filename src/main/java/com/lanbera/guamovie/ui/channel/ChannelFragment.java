/*
 * Shows TV channels in a two-column grid, read from the bundled tv_channel.json asset. initView
 * attaches the adapter to the list. lazyLoad reads the asset, parses it with a Moshi adapter into
 * ChannelTvInfo objects and copies them into that same adapter's list. Both lazies are built on
 * first use and then reused for the fragment's lifetime, so the parser is created once and the
 * grid and the loader share one adapter.
 */
package com.lanbera.guamovie.ui.channel;


import kotlin.LazyKt;
import android.content.Context;
import android.content.res.AssetManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.base.LazyV2Fragment;
import com.lanbera.guamovie.bean.ChannelTvInfo;
import com.lanbera.guamovie.databinding.FragmentChannelBinding;
import com.lanbera.guamovie.ui.channel.adapter.ChannelAdapter;
import com.hjq.shape.layout.ShapeLinearLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.squareup.moshi.JsonAdapter;

public final class ChannelFragment extends LazyV2Fragment<FragmentChannelBinding> {

    /**
     * The factory calls requireContext, so the first access must happen while the fragment is
     * attached.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new ChannelAdapterFactory());

    public final Lazy parserLazy = LazyKt.lazy(ChannelListAdapterProvider.INSTANCE);

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to container.
        View view = inflater.inflate(R.layout.fragment_channel, container, false);

        int viewId = R.id.channelList;
        // The binding is built by hand. If the layout has no channelList child, this throws a
        // NullPointerException naming the missing id.
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, viewId);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            return new FragmentChannelBinding((ShapeLinearLayout) view, recyclerView);
        }
    }

    @Override
    public void lazyLoad() {

        //getData
        Context context = requireContext();

        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

        StringBuilder sb = new StringBuilder();

        BufferedReader br;

        try {

            AssetManager assets = context.getAssets();

            // No charset is given, so the platform default decodes the file. Lines are joined
            // without separators, which keeps the JSON meaning because line breaks there are only
            // whitespace between tokens.
            br = new BufferedReader(new InputStreamReader(assets.open("tv_channel.json")));

            while (true) {

                String line = br.readLine();

                if (line == null) {
                    break;
                }

                sb.append(line);
            }

            br.close();


        } catch (IOException e) {

            // A read failure is only logged, and parsing goes on with whatever text was read
            // before it.
            e.printStackTrace();
        }

        String jsonString = sb.toString();


        Intrinsics.checkNotNullExpressionValue(jsonString, "stringBuilder.toString()");

        try {
        // This is an unchecked cast; ChannelListAdapterProvider builds the adapter for
        // List<ChannelTvInfo>. A null result leaves the adapter's list untouched.
        List<ChannelTvInfo> channelTvInfoList = (List<ChannelTvInfo>) ((JsonAdapter) parserLazy.getValue()).fromJson(jsonString);

        //updateView
        if (channelTvInfoList != null) {

            ChannelAdapter channelAdapter = ((ChannelAdapter) adapterLazy.getValue());

            // Replaces the list, since this runs again each time the page's view is recreated.
            channelAdapter.channels.clear();
            channelAdapter.channels.addAll(channelTvInfoList);

            // Uses a full refresh because the whole list may differ from what was shown before.
            channelAdapter.notifyDataSetChanged();
        }
        } catch (IOException e) {
            // Malformed JSON in the asset
            throw new IllegalStateException(e);
        }

    }

    @Override
    public void initView() {

        // Two columns with vertical scrolling, so channels fill left to right, then row by row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);

        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);

        ViewBinding binding = this.binding;
        // The binding must already exist, meaning createBinding has run; otherwise this check
        // throws here rather than later.
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = ((FragmentChannelBinding) binding).channelList;

        recyclerView.setLayoutManager(gridLayoutManager);

        recyclerView.setAdapter(((ChannelAdapter) adapterLazy.getValue()));
    }

    public ChannelFragment() {
        super();
    }

    public static final int INITIAL_INDEX = 0;

    public final class ChannelAdapterFactory extends Lambda implements Function0 {

        public ChannelAdapterFactory() {
            super(0);
        }

        @Override
        public Object invoke() {

            Context context = ChannelFragment.this.requireContext();

            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

            ArrayList<ChannelTvInfo> channelTvInfoList = new ArrayList<>();

            return new ChannelAdapter(context, channelTvInfoList);
        }
    }
}
