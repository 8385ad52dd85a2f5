/*
 * Builds a Moshi JSON adapter for a List of ChannelTvInfo, used by ChannelFragment through
 * parserLazy. Each invoke creates a fresh Moshi instance, and that lazy keeps the first result for
 * reuse.
 */
package com.lanbera.guamovie.ui.channel;

import com.lanbera.guamovie.bean.ChannelTvInfo;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.squareup.moshi.Types;
import com.squareup.moshi.Moshi;

public final class ChannelListAdapterProvider extends Lambda implements Function0 {

    public static final ChannelListAdapterProvider INSTANCE = new ChannelListAdapterProvider();

    public ChannelListAdapterProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {

        Moshi moshi = new Moshi.Builder().build();

        return moshi.adapter(Types.newParameterizedType(List.class, ChannelTvInfo.class));
    }
}
