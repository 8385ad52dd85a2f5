package com.lanbera.guamovie.http.viewmodel;

import a4.j_2;

import androidx.lifecycle.ViewModel;

import c3.Lazy;

public final class ReportViewModel extends ViewModel {
    /**
     * Holds a StateHolder and two separate ResponseLiveData instances, one from each factory.
     */
    public final Lazy stateHolder = j_2.n(StateHolderFactory.instance);
    public final Lazy reportLiveData = j_2.n(ReportLiveDataFactory.instance);
    public final Lazy resultLiveData = j_2.n(ResultLiveDataFactory.instance);
}
