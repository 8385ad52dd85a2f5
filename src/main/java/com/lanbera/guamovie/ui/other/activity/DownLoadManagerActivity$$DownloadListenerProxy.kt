/*
 * Receives Aria download task events and forwards them to the DownLoadManagerActivity given
 * through setListener. Most events refresh the task's entity in the downloading adapter, and
 * running events update its speed. Completion also appends the entity to the completed list, and
 * cancellation depends on the activity's current tab. setListener must run before any event
 * arrives, or reading the lateinit field throws.
 */
package com.lanbera.guamovie.ui.other.activity

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

class `DownLoadManagerActivity$$DownloadListenerProxy`: AptNormalTaskListener<DownloadTask>() {

    /**
     * Set only by setListener; until then, any callback throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var obj: DownLoadManagerActivity

    override fun onTaskCancel(task: DownloadTask) {
        val obj = obj
        with(obj) {
            // Tab 0 refreshes the entity in the downloading list, and tab 1 removes it from the
            // completed list; any other value, such as the initial -1, does nothing.
            when (currentTab) {
                0 -> {
                    downloadingAdapter.updateEntity(task.entity)
                }

                1 -> {
                    completeAdapter.deleteEntity(task.entity)
                }
            }
        }
    }

    override fun onTaskComplete(task: DownloadTask) {
        val obj = obj
        with(obj) {
            downloadingAdapter.updateEntity(task.entity)
            // Appends to the completed items and then redraws the whole completed list, since no
            // position is tracked.
            completeAdapter.items.add(task.entity)
            completeAdapter.notifyDataSetChanged()
        }
    }

    override fun onTaskRunning(task: DownloadTask) {
        val obj = obj
        with(obj) {
            // Uses downloadEntity and only updates speed, rather than refreshing the whole entity.
            downloadingAdapter.updateSpeed(task.downloadEntity)
        }
    }

    override fun onPre(task: DownloadTask) {
        val obj = obj
        with(obj) {
            downloadingAdapter.updateEntity(task.entity)
        }
    }

    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        val obj = obj
        with(obj) {
            // Task and entity can be null for failures, and such events are ignored.
            if (task != null && task.entity != null)
            downloadingAdapter.updateEntity(task.entity)
        }
    }

    override fun onTaskResume(task: DownloadTask) {
        val obj = obj
        with(obj) {
            downloadingAdapter.updateEntity(task.entity)
        }
    }

    override fun onTaskStart(task: DownloadTask) {
        val obj = obj
        with(obj) {
            downloadingAdapter.updateEntity(task.entity)
        }
    }

    override fun onTaskStop(task: DownloadTask) {
        val obj = obj
        with(obj) {
            downloadingAdapter.updateEntity(task.entity)
        }
    }

    override fun onWait(task: DownloadTask) {
        val obj = obj
        with(obj) {
            downloadingAdapter.updateEntity(task.entity)
        }
    }

    override fun setListener(listener: Any?) {
        // Throws ClassCastException if Aria passes any other listener type.
        obj = listener as DownLoadManagerActivity
    }
}
