/*
 * Hosts the main screen: a ViewPager2 of fragments with swiping turned off, paired with a
 * hand-built bottom tab bar whose size depends on the stored mode (four tabs when mode is 1,
 * otherwise three). onCreate styles the system bars and, when the flag is set, schedules a
 * once-a-day VIP prompt. It then builds the adapter and tabs, wires the navigation controller,
 * registers a page callback that refreshes VIP state the first time each page is selected after
 * startup, and listens for tab and settings events until destroy. onResume may launch a usage-time
 * coroutine, and back must be pressed twice within two seconds to exit.
 */
package com.lanbera.guamovie.ui.main;


import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.animation.LayoutTransition;
import android.graphics.Color;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.toast.ToastUtils;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import common.AppFlags;

import kotlin.Unit;
import kotlin.Lazy;

import com.csgc.adwrapper.AdWrapper;
import com.lanbera.guamovie.R;
import com.lanbera.guamovie.base.BaseActivity;
import com.lanbera.guamovie.base.BaseBindingActivity;
import com.lanbera.guamovie.databinding.ActivityMainBinding;
import com.lanbera.guamovie.widget.dialog.VipDialog;
import com.drake.channel.ChannelScope;
import com.gyf.immersionbar.ImmersionBar;

import dialogs.ShowVipDialogRoutine;

import common.SwipeTab;
import swipe.UsageTimeCoroutine;


import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;
import me.majiajie.pagerbottomtabstrip.internal.TabItemClickListener;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import app.store.SettingsStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


import events.SettingsCollector;
import events.SettingsEventReceiver;
import events.TabClickListener;
import events.TabEventReceiver;
import events.TabEventsCollector;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * 首页
 */
public final class MainActivity extends BaseBindingActivity<ActivityMainBinding> {

    public static final int INITIAL_TAB_INDEX = 0;

    public MainActivity() {
        // Hands the base class the function that turns a LayoutInflater into ActivityMainBinding.
        super(InflateMainBinding.INSTANCE);
    }

    /**
     * Milliseconds of the last back press that showed the exit hint; it starts at 0, so in
     * practice the first press only shows the hint.
     */
    public long lastBackPressTime;

    /**
     * 切换控制类
     */
    public NavigationController navigationController;

    /**
     * One flag per page, set once that page's first selection has triggered a VIP refresh; four
     * entries here, shrunk to three in onCreate when the adapter has three pages.
     */
    public List<Boolean> tabSelected = CollectionsKt.mutableListOf(new Boolean[]{Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE});
    /**
     * True until the first onPageSelected call, so that first callback is skipped and does not
     * count as a visit.
     */
    public boolean suppressPageLoad = true;

    /**
     * Built on the first getValue call in VipRewardCheck and reused after that; its listener is
     * attached once, at creation.
     */
    public final Lazy vipDialog = LazyKt.lazy(new VipDialogFactory());

    final class VipDialogFactory extends Lambda implements Function0 {
        VipDialogFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            VipDialog dialog = new VipDialog(MainActivity.this);
            dialog.listener = new VipRewardListener(MainActivity.this);
            return dialog;
        }
    }

    /**
     * Builds one bottom tab from a title, normal and selected icons, and the checked and default
     * text colours. The container's click listener receives index, which here equals the tab's
     * page position in MainBottomAdapter.
     */
    public final SwipeTab createTab(String title, int drawableId, int selectedId, int index) {
        SwipeTab tab = new SwipeTab(MainActivity.this);
        tab.setTitle(title);
        tab.setTextCheckedColor(ContextCompat.getColor(MainActivity.this, R.color.tab_text_checked));
        tab.setTextDefaultColor(ContextCompat.getColor(MainActivity.this, R.color.tab_text_default));
        tab.setDefaultDrawable(ContextCompat.getDrawable(MainActivity.this, drawableId));
        tab.setSelectedDrawable(ContextCompat.getDrawable(MainActivity.this, selectedId));
        tab.container.setOnClickListener(new TabClickListener(MainActivity.this, index));
        return tab;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Transparent status bar with light content. The white navigation bar colour is assigned
        // after the transparentNavigationBar call, so this later value is the one in the params
        // when init runs.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.getBarParams().statusBarColor = Color.TRANSPARENT;
        immersionBar.statusBarDarkFont(false);
        immersionBar.transparentNavigationBar();
        immersionBar.getBarParams().navigationBarColor = ContextCompat.getColor(this, R.color.white);
        immersionBar.init();

        // The VIP prompt check is handed to postVipCheck only when AppFlags.vipEnabled is set.
        if (AppFlags.vipEnabled) {
            // Shows the VIP dialog at most once per 24 hours, and only while the show_vip_reward
            // flag is unset or false.
            final class VipRewardCheck extends Lambda implements Function0 {
                VipRewardCheck() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    Boolean visible = SettingsStore.Companion.getInstance()
                            .getBoolean("show_vip_reward", Boolean.FALSE);
                    if (visible == null || !visible.booleanValue()) {
                        Long lastTime = SettingsStore.Companion.getInstance().getLastVipTime(null);
                        // A missing time reads as 0, meaning the dialog was never shown, so the
                        // daily limit is skipped.
                        long lastShown = lastTime != null ? lastTime.longValue() : 0L;
                        if (lastShown != 0) {
                            Long lastTime2 = SettingsStore.Companion.getInstance().getLastVipTime(null);
                            // 86400000 ms is 24 hours. For a show at T, a check at T plus 23 h
                            // returns early, while one at T plus 25 h falls through and shows the
                            // dialog again.
                            long shownAt = lastTime2 != null ? lastTime2.longValue() : 0L;
                            // 一天内只弹一次
                            if (System.currentTimeMillis() - shownAt <= 86400000L) {
                                return Unit.INSTANCE;
                            }
                        }
                        SettingsStore store = SettingsStore.Companion.getInstance();
                        long currentTimeMillis = System.currentTimeMillis();
                        // The time is stored before showing, so any check within the next day
                        // returns early, even if showing fails.
                        store.store.setLastVipTime(currentTimeMillis);
                        VipDialog dialog = (VipDialog) MainActivity.this.vipDialog.getValue();
                        dialog.show();
                        // When ads are off, ShowVipDialogRoutine runs on the IO dispatcher in the
                        // lifecycle scope of the dialog's activity.
                        if (!AdWrapper.Companion.getInstance().adEnabled) {
                            BuildersKt.launch(
                                    LifecycleOwnerKt.getLifecycleScope(dialog.activity),
                                    Dispatchers.getIO(),
                                    CoroutineStart.DEFAULT,
                                    new ShowVipDialogRoutine(dialog)
                            );
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            postVipCheck(new VipRewardCheck());
        }

        // Mode 1 gives four pages (home, category, channel, mine); any other mode gives three,
        // with channel left out.
        int mode = SettingsStore.Companion.getInstance().getMode() == 1 ? 4 : 3;

        getBinding().viewPager.setAdapter(new MainBottomAdapter(this, mode));
        // A limit of four on each side covers every page at most four, so pages stay created once
        // visited.
        getBinding().viewPager.setOffscreenPageLimit(4);
        // Swiping is disabled, so touch never moves the pager directly.
        getBinding().viewPager.setUserInputEnabled(false);
        PageNavigationView navigationView = getBinding().navigationView;

        //底部tab初始化
        ArrayList tabItems = new ArrayList<>();
        tabItems.add(this.createTab("首页", R.drawable.tab_home_normal, R.drawable.tab_home_selected, 0));
        tabItems.add(this.createTab("分类", R.drawable.tab_category_normal, R.drawable.tab_category_selected, 1));

        SwipeTab tab;
        if (SettingsStore.Companion.getInstance().getMode() == 1) {
            tabItems.add(this.createTab("频道", R.drawable.tab_channel_normal, R.drawable.tab_channel_selected, 2));
            tab = this.createTab("我的", R.drawable.tab_mine_normal, R.drawable.tab_mine_selected, 3);
        } else {
            // Three flags for the three-page adapter, so that onPageSelected indexes line up.
            this.tabSelected = CollectionsKt.mutableListOf(new Boolean[]{Boolean.FALSE, Boolean.FALSE, Boolean.FALSE});
            tab = this.createTab("我的", R.drawable.tab_mine_normal, R.drawable.tab_mine_selected, 2);
        }

        tabItems.add(tab);

        // 构建底部导航并生成切换控制器
        if (tabItems.size() == 0) {
            throw new RuntimeException("must add a navigation item");
        }
        // The tab layout is assembled by hand: its items are replaced by tabItems, and each one is
        // unchecked, added as a child view and given a click listener. Then the first item is
        // marked selected and checked.
        CustomItemLayout itemLayout = new CustomItemLayout(navigationView.getContext());
        itemLayout.items.clear();
        itemLayout.items.addAll(tabItems);
        itemLayout.setLayoutTransition(new LayoutTransition());
        int size = itemLayout.items.size();
        for (int index = 0; index < size; index++) {
            BaseTabItem item = itemLayout.items.get(index);
            item.setChecked(false);
            itemLayout.addView(item);
            item.setOnClickListener(new TabItemClickListener(itemLayout, item));
        }
        // Index 0 is selected to match the pager's starting page.
        itemLayout.selected = 0;
        itemLayout.items.get(0).setChecked(true);
        itemLayout.setPadding(0, navigationView.tabPaddingTop, 0, navigationView.tabPaddingBottom);
        // Any existing child of the navigation view is replaced before the controller is created
        // around the new layout.
        navigationView.removeAllViews();
        navigationView.addView(itemLayout);
        navigationView.navigationController = new NavigationController(itemLayout);
        // The controller forwards selection changes to the navigation view's own listener.
        navigationView.navigationController.addTabItemSelectedListener(navigationView.tabItemListener);
        this.navigationController = navigationView.navigationController;

        getBinding().viewPager.registerOnPageChangeCallback(
                new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // Example: at launch position 0 arrives with suppressPageLoad true, so
                        // nothing happens. The first later selection of page 2 sets its flag and
                        // refreshes VIP, and further selections of page 2 do nothing. A later
                        // return to page 0 also refreshes once, because its flag was never set.
                        if (!MainActivity.this.tabSelected.get(position) && !MainActivity.this
                                .suppressPageLoad) {
                            tabSelected.set(position, true);
                            BaseActivity.refreshVip(MainActivity.this);
                        }
                        // Cleared after every call, so only the very first callback is skipped.
                        MainActivity.this.suppressPageLoad = false;
                    }
                }
        );

        // 接收事件，页面销毁时自动取消
        TabEventsCollector tabEventsCollector = new TabEventsCollector(this, null);
        String[] tabEventTags = new String[0];
        Lifecycle.Event event = Lifecycle.Event.ON_DESTROY;
        // Both receivers run in a ChannelScope bound to ON_DESTROY, each with an empty tag array.
        // The collectors hold this activity so they can act on the events they receive.
        BuildersKt.launch(new ChannelScope(this, event), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TabEventReceiver(tabEventTags, tabEventsCollector, null));
        SettingsCollector settingsCollector = new SettingsCollector(this, null);
        String[] settingsTags = new String[0];
        BuildersKt.launch(new ChannelScope(this, event), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsEventReceiver(settingsTags, settingsCollector, null));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Launched in GlobalScope on IO, so the coroutine is not tied to this activity, and a new
        // one starts on every resume while enabled.
        if (SettingsStore.Companion.getInstance().isEnabled()) {
            BuildersKt.launch(
                    GlobalScope.INSTANCE,
                    Dispatchers.getIO(),
                    CoroutineStart.DEFAULT,
                    new UsageTimeCoroutine(DateCallback.INSTANCE, null)
            );
        }
    }


    @Override
    public final void onBackPressed() {
        // 实现连续点击两次退出
        long currentTime = System.currentTimeMillis();
        // Example: a press at t shows the hint and stores t. A second press at t plus 1500 ms
        // exits, while one at t plus 2500 ms shows the hint again and restarts the window.
        if (currentTime - lastBackPressTime <= 2000) {
            // Ends the whole process, not just this activity.
            System.exit(0);
        } else {
            ToastUtils.show("再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        }
    }
}
