package com.lanbera.guamovie.db;


import kotlin.LazyKt;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;


public final class WebViewModel extends ViewModel {
    /**
     * Each value is built on first access. Both DAO providers share WebDataBase.instance, so the
     * two DAOs always come from one database.
     */
    public final Lazy bookMarkDao = LazyKt.lazy(WebViewModel$BookMarkDaoProvider.instance);
    public final Lazy historyDao = LazyKt.lazy(WebViewModel$HistoryDaoProvider.instance);
    public final Lazy historyLiveData = LazyKt.lazy(WebViewModel$HistoryLiveDataFactory.instance);
    public final Lazy bookMarkLiveData = LazyKt.lazy(WebViewModel$BookMarkLiveDataFactory.instance);
    public final Lazy stateLiveData = LazyKt.lazy(WebViewModel$StateLiveDataFactory.instance);
}
