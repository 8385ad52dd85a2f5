package com.lanbera.guamovie.ui.channel.adapter;

import android.content.Context;
import android.content.Intent;

import c3.o_2;

import com.lanbera.guamovie.bean.ChannelTvInfo;
import com.lanbera.guamovie.ui.other.activity.TvWebBrowserActivity;
import com.lanbera.guamovie.widget.RoundSquareCornerLinearLayout;

import p3.l_2;

import q3.i_2;
import q3.j_2;

public final class ChannelItemClickListener extends j_2 implements l_2 {

    public final ChannelAdapter adapter;

    public final ChannelTvInfo info;

    public ChannelItemClickListener(ChannelAdapter adapter, ChannelTvInfo info) {
        super(1);
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public final Object invoke(Object p1) {

        i_2.e((RoundSquareCornerLinearLayout) p1, "it");

        // Started from the adapter's context, which ChannelFragment takes from requireContext().
        Context context = adapter.context;

        Intent intent = new Intent(context, TvWebBrowserActivity.class);
        // TvWebBrowserActivity gets the channel name as "title" and info.host as "url".
        intent.putExtra("title", info.name);
        intent.putExtra("url", info.host);
        context.startActivity(intent);

        return o_2.a;
    }
}
