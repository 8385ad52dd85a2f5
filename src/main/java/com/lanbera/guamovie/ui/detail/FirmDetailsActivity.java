/*
 * Shows one firm's details. onCreate reads the firm id from the launch intent and sets up the
 * status bar, the three-column list of related firms and the click handlers. It then subscribes to
 * MovieViewModel's firm LiveData before starting the load, so the result reaches
 * ResponseObserverAction. The view model, adapter, 10dp size and go-to dialog are lazy and are
 * built only on first use. ActivityLauncher is how screens open this one, including this screen
 * itself when a related item is tapped.
 */
package com.lanbera.guamovie.ui.detail;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.AppFlags;
import extension.ClickBinder;

import kotlin.Lazy;

import com.lanbera.guamovie.base.BaseBindingActivity;
import com.lanbera.guamovie.databinding.ActivityFirmDetailsBinding;
import com.lanbera.guamovie.http.viewmodel.MovieViewModel;
import com.lanbera.guamovie.widget.dialog.FirmGoToDialog;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.LazyKt;


import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import app.viewmodel.task.LoadFirmTask;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FirmDetailsActivity extends BaseBindingActivity<ActivityFirmDetailsBinding> {
    /**
     * Resolves MovieViewModel from this activity's ViewModelStore on first getValue, so the same
     * instance is kept across configuration changes of the screen.
     */
    public final ViewModelLazy viewModel;
    public final Lazy likeAdapter;
    public final Lazy tenDpPx;
    public final Lazy goToDialog;
    /**
     * Falls back to "" when the intent has no "firmId" extra, so it is non-null once onCreate has
     * run.
     */
    public String firmId;
    /**
     * Read by the browser actions and FirmGoToListener, which throw if it is still null when they
     * run.
     */
    public String firmName;
    public static final int DEFAULT_INDEX;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar setup through ImmersionBar; the white color is written into its settings
        // before the final init() call.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.transparentStatusBar();
        immersionBar.transparentNavigationBar();
        immersionBar.navigationBarColor(com.lanbera.guamovie.R.color.white);
        immersionBar.init();
        // The key must match the one ActivityLauncher writes.
        String extra = this.getIntent().getStringExtra("firmId");
        this.firmId = extra != null ? extra : "";
        // When the channel from AppFlags equals this code, the play icon and go-play button are
        // set INVISIBLE. They are hidden but still take up their space in the layout.
        if (Intrinsics.areEqual(AppFlags.getChannel(), "004")) {
            this.getBinding().ivPlay.setVisibility(View.INVISIBLE);
            this.getBinding().tvGoPlay.setVisibility(View.INVISIBLE);
        }

        // Three columns laid out top to bottom. GridLayoutManager is a LinearLayoutManager, which
        // is why it can be held in this type.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        this.getBinding().rvLike.setLayoutManager(layoutManager);
        this.getBinding().rvLike.setAdapter((FirmLikeAdapter) this.likeAdapter.getValue());
        ((FirmLikeAdapter) this.likeAdapter.getValue()).listener = new FirmClickListener(this);
        ClickBinder.clickNoRepeat(this.getBinding().ivBack, new BackClickAction(this));
        ClickBinder.clickNoRepeat(this.getBinding().tvGoPlay, new GoToClickAction(this));
        ClickBinder.clickNoRepeat(this.getBinding().llDetailAction, new PosterClickAction(this));
        // The observer is registered with this activity as lifecycle owner. It receives values
        // only while the screen is started and is removed when the screen is destroyed.
        LiveData firmLiveData = ((MovieViewModel) this.viewModel.getValue()).getFirmLiveData();
        ResponseObserverAction observerAction = new ResponseObserverAction(this);
        // LiveData needs an Observer, so the function is wrapped in LiveDataObserverWrapper.
        firmLiveData.observe(this, new LiveDataObserverWrapper(observerAction));
        MovieViewModel movieViewModel = (MovieViewModel) this.viewModel.getValue();
        String firmId = this.firmId;
        // firmId was set just above to the extra or "", so the throwing branch is not taken in
        // this flow.
        if (firmId != null) {
            // Loads the firm details in the view model's coroutine scope
            BuildersKt.launch(ViewModelKt.getViewModelScope(movieViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFirmTask(movieViewModel, firmId));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("firmId");
        }
    }

    public FirmDetailsActivity() {
        // BindingInflater supplies the view binding to the base class.
        super(BindingInflater.INSTANCE);
        // The store, factory and creation extras are each read from this activity only when the
        // view model is first requested.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MovieViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));
        final class LikeAdapterFactory extends Lambda implements Function0 {
            public LikeAdapterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The adapter starts with an empty list.
                return new FirmLikeAdapter(FirmDetailsActivity.this, new ArrayList<>());
            }
        }
        this.likeAdapter = LazyKt.lazy(new LikeAdapterFactory());
        // tenDpPx holds 10dp in pixels, computed from the system display density on first use.
        this.tenDpPx = LazyKt.lazy(TenDpPxProvider.INSTANCE);
        final class GoToDialogFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                FirmGoToDialog dialog = new FirmGoToDialog(FirmDetailsActivity.this);
                // The dialog's confirm callback is FirmGoToListener, which opens the browser for
                // firmName.
                dialog.listener = new FirmGoToListener(FirmDetailsActivity.this);
                return dialog;
            }

            public GoToDialogFactory() {
                super(0);
            }
        }
        // The dialog is created the first time goToDialog is read, not when the activity is
        // constructed.
        this.goToDialog = LazyKt.lazy(new GoToDialogFactory());
    }

    static {
        DEFAULT_INDEX = 0;
    }

    public static final class ActivityLauncher {
        public static void launch(Context context, String id) {
            // Stores the id under "firmId", the key onCreate reads back.
            Intent intent = new Intent(context, FirmDetailsActivity.class);
            intent.putExtra("firmId", id);
            context.startActivity(intent);
        }
    }
}
