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

private suspend fun postCpm(adType: Int, cpm: Int, total: Int, sdkName: String?) {
    val oaid = AdWrapper.Holder.get().adConfig?.oaid ?: ""
    runCatching { reportApi.reportCpm(ReportCpmParams(oaid, AppFlags.getChannel(), adType, cpm, total, sdkName)) }
        .onFailure { Log.w("AdReports", "cpm report failed: ${it.message}") }
}

private suspend fun postSync(adType: Int, state: AdState) {
    val oaid = AdWrapper.Holder.get().adConfig?.oaid ?: ""
    val behavior = "show:$adType:${state.cpm}:${state.sdkName}"
    runCatching { reportApi.reportBehavior(ReportBehaviorParams(oaid, AppFlags.getChannel(), behavior, state.shownAt)) }
        .onFailure { Log.w("AdReports", "sync report failed: ${it.message}") }
}

private fun AdState.record(cpm: Int, total: Int, sdkName: String?) {
    this.cpm = cpm
    this.total = total
    this.sdkName = sdkName
    shownAt = System.currentTimeMillis()
}

/** Reports a shown feed ad's eCPM (ad type 4) and records it in the holder's state. */
class FeedCpmReport(
    private val cpm: Int, private val total: Int, private val sdkName: String?, private val holder: FeedHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (holder.`adState$delegate`.value as AdState).record(cpm, total, sdkName)
        postCpm(4, cpm, total, sdkName)
    }
}

/** Syncs the feed holder's last show. */
class FeedSyncTask(private val holder: FeedHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = postSync(4, holder.`adState$delegate`.value as AdState)
}

/** Reports a shown interstitial's eCPM (ad type 3) and records it in the holder's state. */
class InterstitialCpmReport(
    private val cpm: Int, private val total: Int, private val sdkName: String?, private val holder: InterstitialHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (holder.`state$delegate`.value as AdState).record(cpm, total, sdkName)
        postCpm(3, cpm, total, sdkName)
    }
}

/** Syncs the interstitial holder's last show. */
class InterstitialSyncTask(private val holder: InterstitialHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = postSync(3, holder.`state$delegate`.value as AdState)
}

/** Reports the eCPM that the splash wrapper recorded for its last shown ad (type 1 or -1). */
class SplashEcpmReport(private val wrapper: SplashAdWrapper) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        postCpm(wrapper.ecpmType, wrapper.ecpm, SettingsStore.instance.getTotalCpm(), wrapper.ecpmSdkName)
}
