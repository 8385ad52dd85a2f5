/*
 * Click handler for one related-firm cell. When run, it passes its captured firm to the adapter's
 * listener and returns Unit.
 */
package com.lanbera.guamovie.ui.detail;

import kotlin.Unit;

import com.lanbera.guamovie.bean.FirmBean;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LikeItemClickAction extends Lambda implements Function1 {
    public final FirmLikeAdapter adapter;
    public final FirmBean bean;

    @Override
    public final Object invoke(Object view) {
        // The listener is read at click time, so one set after binding is still used. With no
        // listener, the tap does nothing.
        if (this.adapter.listener != null) {
            this.adapter.listener.onFirm(this.bean);
        }

        return Unit.INSTANCE;
    }

    public LikeItemClickAction(FirmLikeAdapter adapter, FirmBean bean) {
        super(1);
        this.adapter = adapter;
        this.bean = bean;
    }
}
