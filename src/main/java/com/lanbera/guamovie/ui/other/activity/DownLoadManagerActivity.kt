/*
 * Shows two lists, downloading and completed tasks, both filled from Aria when the screen is
 * created. Registering with Aria routes task events to the listener proxy, which updates the two
 * adapters. onDestroy unregisters the screen again. Tab and close clicks go to separate action
 * classes, which reach the binding through bindingOf and read the @JvmField fields. currentTab
 * also decides how a cancel event is handled.
 */
package com.lanbera.guamovie.ui.other.activity

import app.browser.listeners.DownloadManagerCloseAction
import app.browser.listeners.DownloadTabSelectAction
import app.browser.listeners.DownloadTabSwitchAction
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.lanbera.guamovie.base.BaseBindingActivity
import com.lanbera.guamovie.databinding.ActivityDownloadManagerBinding
import com.lanbera.guamovie.ui.other.adapter.DownCompleteAdapter
import com.lanbera.guamovie.ui.other.adapter.DownLoadingAdapter
import com.gyf.immersionbar.ImmersionBar
import app.dialog.DownloadManagerDialog
import extension.clickNoRepeat

class DownLoadManagerActivity :
    BaseBindingActivity<ActivityDownloadManagerBinding>(BindingInflater) {
    companion object {
        const val defaultTab = 0

        /** The screen's binding, for the Java click actions. */
        @JvmStatic
        fun bindingOf(activity: DownLoadManagerActivity): ActivityDownloadManagerBinding = activity.binding
    }

    // 0：下载中，1：已完成
    @JvmField var currentTab = -1
    @JvmField var currentTaskId: Long = -1
    /**
     * Both adapters start empty and are created on first access in onCreate; each gets a click
     * listener that holds this activity.
     */
    val downloadingAdapter by lazy {
        DownLoadingAdapter(this, arrayListOf<DownloadEntity>()).apply {
            listener = DownLoadingClickListener(this@DownLoadManagerActivity)
        }
    }
    val completeAdapter by lazy {
        DownCompleteAdapter(this, arrayListOf<DownloadEntity>()).apply {
            listener = DownCompleteClickListener(this@DownLoadManagerActivity)
        }
    }
    /**
     * Declared with = lazy rather than by, so the field holds the Lazy itself, and callers read
     * .value to build the dialog on first use.
     */
    @JvmField val deleteDialog = lazy {
        DownloadManagerDialog(
            this
        ).apply {
            listener = DownLoadDeleteListener(this@DownLoadManagerActivity)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            transparentStatusBar()
            transparentNavigationBar()
            init()
        }
        // Registers this activity as the Aria event target; onDestroy unregisters the same target.
        Aria.download(this).register()
        // The downloading tab starts out selected, matching the downloading list shown in
        // rvDownloading.
        binding.stvTabDownloading.isSelected = true
        binding.rvDownloading.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // Change animations are turned off right after this, so frequent per-item updates rebind
        // in place without a cross-fade. The cast throws if the animator is not a
        // SimpleItemAnimator.
        binding.rvDownloading.adapter = downloadingAdapter
        (binding.rvDownloading.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        binding.rvDownloadComplete.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvDownloadComplete.adapter = completeAdapter
        (binding.rvDownloadComplete.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        // Each click builds a new action holding this activity and invokes it with the clicked
        // view.
        binding.ivDownloadClose.clickNoRepeat { DownloadManagerCloseAction(this).invoke(it) }
        binding.stvTabDownloading.clickNoRepeat { DownloadTabSelectAction(this).invoke(it) }
        binding.stvTabComplete.clickNoRepeat { DownloadTabSwitchAction(this).invoke(it) }

        // Unfinished tasks; a null or empty result leaves the downloading list empty.
        val list = Aria.download(this).allNotCompleteTask
        if (!list.isNullOrEmpty()) {
            downloadingAdapter.items.addAll(list)
            // The adapter's index map is rebuilt after the bulk add and before the redraw.
            downloadingAdapter.rebuildIndexMap()
            downloadingAdapter.notifyDataSetChanged()
        }
        // The completed list is filled the same way, with no index map to rebuild.
        val completeList = Aria.download(this).allCompleteTask
        if (!completeList.isNullOrEmpty()) {
            completeAdapter.items.addAll(completeList)
            completeAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so no more task events reach this activity through the
        // proxy.
        Aria.download(this@DownLoadManagerActivity).unRegister()
    }
}
