/*
 * Each report runs as a suspend function of a CoroutineScope. CpmReport first writes the eCPM,
 * total, SDK name and show time into the holder's AdState and then posts them; SyncReport reads
 * that same AdState back to post a behaviour string. The feed, interstitial and splash classes
 * only fix the ad type and where the state or figures come from. Every post carries the wrapper's
 * OAID and the app channel.
 */
package ads

import android.util.Log
import api.report.ReportApi
import app.store.SettingsStore
import com.csgc.adwrapper.AdWrapper
import com.csgc.adwrapper.net.ReportBehaviorParams
import com.csgc.adwrapper.net.ReportCpmParams
import com.csgc.adwrapper.wrapper.SplashAdWrapper
import com.lanbera.guamovie.http.ApiClient
import common.AppFlags
import kotlinx.coroutines.CoroutineScope
import state.AdState

/*
 * The ad reports: the eCPM of each shown ad, and a sync of the holder's last show, posted through
 * ReportApi. A report that fails is logged and dropped; it never reaches the screen.
 */

private val reportApi by lazy { ApiClient.create(ReportApi::class.java) }

/** Reports a shown ad's eCPM and records it in its holder's state. */
open class CpmReport(
    private val adType: Int, private val cpm: Int, private val total: Int, private val sdkName: String?, private val state: AdState
) : suspend (CoroutineScope) -> Unit {
    /**
     * The state is written before the post, so a SyncReport run later still sees this show even
     * when the eCPM post fails.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        state.cpm = cpm
        state.total = total
        state.sdkName = sdkName
        // Wall-clock milliseconds; SyncReport sends this as the time of the behaviour.
        state.shownAt = System.currentTimeMillis()
        postCpm(adType, cpm, total, sdkName)
    }
}

/** Syncs a holder's last show as a behaviour report. */
open class SyncReport(private val adType: Int, private val state: AdState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no ad config the OAID is empty, and the report is still sent.
        val oaid = AdWrapper.Holder.get().adConfig?.oaid ?: ""
        // The fields are joined by colons: a feed show at cpm 120 from SDK n gives show:4:120:n. A
        // null SDK name is written as the text null.
        val behavior = "show:$adType:${state.cpm}:${state.sdkName}"
        // Any throwable from the call is caught, logged as a warning and dropped, so the coroutine
        // goes on normally.
        runCatching { reportApi.reportBehavior(ReportBehaviorParams(oaid, AppFlags.getChannel(), behavior, state.shownAt)) }
            .onFailure { Log.w("AdReports", "sync report failed: ${it.message}") }
    }
}

/**
 * Shared by CpmReport and SplashEcpmReport. The OAID is read at post time, not when the report was
 * built.
 */
private suspend fun postCpm(adType: Int, cpm: Int, total: Int, sdkName: String?) {
    val oaid = AdWrapper.Holder.get().adConfig?.oaid ?: ""
    runCatching { reportApi.reportCpm(ReportCpmParams(oaid, AppFlags.getChannel(), adType, cpm, total, sdkName)) }
        .onFailure { Log.w("AdReports", "cpm report failed: ${it.message}") }
}

/** A shown feed ad's eCPM (ad type 4). */
class FeedCpmReport(cpm: Int, total: Int, sdkName: String?, holder: FeedHolder) :
    CpmReport(4, cpm, total, sdkName, holder.adState.value)

/** The feed holder's last show. */
class FeedSyncTask(holder: FeedHolder) : SyncReport(4, holder.adState.value)

/** A shown interstitial's eCPM (ad type 3). */
class InterstitialCpmReport(cpm: Int, total: Int, sdkName: String?, holder: InterstitialHolder) :
    CpmReport(3, cpm, total, sdkName, holder.state.value)

/** The interstitial holder's last show. */
class InterstitialSyncTask(holder: InterstitialHolder) : SyncReport(3, holder.state.value)

/** Reports the eCPM that the splash wrapper recorded for its last shown ad (type 1 or -1). */
class SplashEcpmReport(private val wrapper: SplashAdWrapper) : suspend (CoroutineScope) -> Unit {
    /**
     * The total sent is the store's total_cpm, read at the time of the post, 0 when never stored.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        postCpm(wrapper.ecpmType, wrapper.ecpm, SettingsStore.instance.getTotalCpm(), wrapper.ecpmSdkName)
}
