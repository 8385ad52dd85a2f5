/*
 * Groups five kotlin Lazy values, each computed once by the singleton initializer passed to
 * LazyKt.lazy on first access and then reused for the ViewModel's lifetime.
 */
package com.lanbera.guamovie.db;


import kotlin.LazyKt;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;


public final class WebViewModel extends ViewModel {
    public final Lazy bookMarkDao = LazyKt.lazy(BookMarkDaoProvider.instance);
    public final Lazy historyDao = LazyKt.lazy(HistoryDaoProvider.instance);
    public final Lazy historyLiveData = LazyKt.lazy(HistoryLiveDataFactory.instance);
    public final Lazy bookMarkLiveData = LazyKt.lazy(BookMarkLiveDataFactory.instance);
    public final Lazy stateLiveData = LazyKt.lazy(StateLiveDataFactory.instance);
}
