/*
 * Sends the Oaid params through ReportOaidFetcher on the IO dispatcher and passes errors to
 * ReportOaidErrorHandler. Emitted results are collected and dropped, so the caller sees only
 * completion.
 */
package app.viewmodel.task

import com.lanbera.guamovie.bean.OaidParams
import com.lanbera.guamovie.http.viewmodel.ReportViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.repository.continuation.ReportOaidErrorHandler
import app.repository.continuation.ReportOaidFetcher

/**
 * oaid的任务
 */
class ReportOaidTask(
    private val viewModel : ReportViewModel,
    private val params: OaidParams
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run(){
        // The builder block runs when collection begins, so the repository value is read at that
        // point.
        flow { ReportOaidFetcher(viewModel.repository.value, params)(this) }
            .catch { ReportOaidErrorHandler()(this, it) }
            .flowOn(Dispatchers.IO)
            .onStart { }
            .collectLatest { }
    }
}
