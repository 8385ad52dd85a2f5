package com.lanbera.guamovie.db;

import androidx.lifecycle.ViewModel;

import core.Lazy;

import util.CollectionUtils;

public final class WebViewModel extends ViewModel {
    /**
     * Each value is built on first access. Both DAO providers share WebDataBase.instance, so the
     * two DAOs always come from one database.
     */
    public final Lazy bookMarkDao = CollectionUtils.lazy(WebViewModel$BookMarkDaoProvider.instance);
    public final Lazy historyDao = CollectionUtils.lazy(WebViewModel$HistoryDaoProvider.instance);
    public final Lazy historyLiveData = CollectionUtils.lazy(WebViewModel$HistoryLiveDataFactory.instance);
    public final Lazy bookMarkLiveData = CollectionUtils.lazy(WebViewModel$BookMarkLiveDataFactory.instance);
    public final Lazy stateLiveData = CollectionUtils.lazy(WebViewModel$StateLiveDataFactory.instance);
}
