/*
 * Stores the OAID on the splash activity, then builds the init parameters from the app's version
 * name, package name, that id and the channel. It launches two independent coroutines in the
 * report ViewModel's scope, one for the app-init report and one for the device report; neither
 * waits for the other.
 */
package com.lanbera.guamovie.ui;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.lifecycle.ViewModelKt;

import com.lanbera.guamovie.bean.InitParams;
import com.lanbera.guamovie.bean.OaidParams;
import com.lanbera.guamovie.http.viewmodel.ReportViewModel;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import app.viewmodel.task.ReportAppInitTask;
import app.viewmodel.task.ReportOaidTask;
import common.AppFlags;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Receives the OAID: keeps it on the splash screen, then sends the app-init report (its answer
 * decides the ads, see AppInitResultHandler) and the device report.
 */
public final class OaidCallback implements OnGetOaidListener {
    public final SplashActivity activity;

    public OaidCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetOaid(String oaid) {
        // A null OAID is stored as an empty string, so both reports below always get a non-null
        // id.
        activity.oaid = oaid != null ? oaid : "";
        String versionName;
        try {
            versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package info cannot be read, the version goes out as an empty string instead
            // of failing the callback.
            versionName = "";
        }
        InitParams params = new InitParams(versionName, activity.getPackageName(), activity.oaid, AppFlags.getChannel());
        // getValue on the activity's Lazy creates the ViewModel on first use. Both launches use
        // its scope, so clearing the ViewModel cancels them.
        ReportViewModel viewModel = (ReportViewModel) activity.reportViewModel.getValue();
        // The init result is set on reportLiveData, so the task is collected on the main thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new ReportAppInitTask(viewModel, params));
        // The first field gets the OAID stored above, and the rest come from Build.
        OaidParams device = new OaidParams(activity.oaid, Build.BRAND, Build.MODEL, Build.VERSION.RELEASE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new ReportOaidTask(viewModel, device));
    }
}
