/*
 * Tap handler for one SearchTabAdapter row: invoking it switches the adapter's ViewPager to the
 * captured position and ignores the clicked view.
 */
package com.lanbera.guamovie.ui.index.adapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SearchTabClick extends Lambda implements Function1 {
    public SearchTabClick(SearchTabAdapter adapter, int position) {
        super(1);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public Object invoke(Object view) {
        // The position was fixed when the row was bound.
        this.adapter.viewPager.setCurrentItem(this.position);
        return Unit.INSTANCE;
    }

    public final SearchTabAdapter adapter;

    public final int position;
}
