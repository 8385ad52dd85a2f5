/*
 * Handles a tap on one search result row: SearchFirmAdapter binds it to the row root, and it hands
 * that row's FirmBean to the adapter's current onItemClickListener.
 */
package com.lanbera.guamovie.ui.search;

import kotlin.Unit;

import swipe.FirmCallback;

import com.lanbera.guamovie.bean.FirmBean;
import com.hjq.shape.layout.ShapeLinearLayout;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FirmClickAction extends Lambda implements Function1 {
    public final SearchFirmAdapter adapter;
    public final FirmBean firm;

    public FirmClickAction(SearchFirmAdapter searchFirmAdapter, FirmBean firmBean) {
        super(1);
        this.adapter = searchFirmAdapter;
        this.firm = firmBean;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((ShapeLinearLayout) view, "it");
        // The listener is read at click time rather than at bind time, so one set after binding
        // still gets clicks; with none set the click is ignored.
        FirmCallback firmCallback = this.adapter.onItemClickListener;
        if (firmCallback != null) {
            firmCallback.onFirm(this.firm);
        }
        // Unit is returned because Function1 must return a value.
        return Unit.INSTANCE;
    }
}
