package com.lanbera.guamovie.ui.channel;

import com.lanbera.guamovie.bean.ChannelTvInfo;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import r2.c0_2;
import r2.z_2;

/**
 * Its result is cast to List<ChannelTvInfo> by ChannelFragment, so the types passed below must
 * match.
 */
public final class ChannelListAdapterProvider extends Lambda implements Function0 {

    public static final ChannelListAdapterProvider INSTANCE = new ChannelListAdapterProvider();

    public ChannelListAdapterProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {

        z_2 jsonConverter = new z_2(new z_2.a_2());

        return jsonConverter.b(c0_2.d(List.class, ChannelTvInfo.class));
    }
}
