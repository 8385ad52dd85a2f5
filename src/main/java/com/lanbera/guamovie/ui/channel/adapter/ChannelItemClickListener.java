/*
 * Opens TvWebBrowserActivity for a tapped channel card. It passes the channel's name as the
 * "title" extra and its host as the "url" extra. The adapter's context starts the activity;
 * ChannelFragment creates that adapter with the fragment's requireContext.
 */
package com.lanbera.guamovie.ui.channel.adapter;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

import com.lanbera.guamovie.bean.ChannelTvInfo;
import com.lanbera.guamovie.ui.other.activity.TvWebBrowserActivity;
import com.lanbera.guamovie.widget.RoundSquareCornerLinearLayout;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelItemClickListener extends Lambda implements Function1 {

    public final ChannelAdapter adapter;

    public final ChannelTvInfo info;

    public ChannelItemClickListener(ChannelAdapter adapter, ChannelTvInfo info) {
        super(1);
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public final Object invoke(Object view) {

        // The tapped view must be a RoundSquareCornerLinearLayout, the card's root view; any other
        // type fails the cast.
        Intrinsics.checkNotNullParameter((RoundSquareCornerLinearLayout) view, "it");

        Context context = adapter.context;

        Intent intent = new Intent(context, TvWebBrowserActivity.class);
        // The extra keys "title" and "url" must match the names TvWebBrowserActivity reads.
        intent.putExtra("title", info.name);
        intent.putExtra("url", info.host);
        context.startActivity(intent);

        return Unit.INSTANCE;
    }
}
