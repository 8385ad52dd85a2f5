package com.lanbera.guamovie.ui.search;

import c3.o_2;

import d1.swipe.FirmCallback;

import com.lanbera.guamovie.bean.FirmBean;
import com.hjq.shape.layout.ShapeLinearLayout;

import p3.l_2;

import q3.i_2;
import q3.j_2;

/**
 * Click action for one row. It captures the firm shown when the row was bound.
 */
public final class FirmClickAction extends j_2 implements l_2 {
    public final SearchFirmAdapter adapter;
    public final FirmBean firm;

    public FirmClickAction(SearchFirmAdapter searchFirmAdapter, FirmBean firmBean) {
        super(1);
        this.adapter = searchFirmAdapter;
        this.firm = firmBean;
    }

    @Override
    public final Object invoke(Object obj) {
        i_2.e((ShapeLinearLayout) obj, "it");
        // The listener is read at click time, not when this action is created, so a listener set
        // later is still used.
        FirmCallback firmCallback = this.adapter.onItemClickListener;
        if (firmCallback != null) {
            firmCallback.onFirm(this.firm);
        }
        return o_2.a;
    }
}
