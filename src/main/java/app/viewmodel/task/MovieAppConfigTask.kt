/*
 * Fetches two integer config values, first the channel config and then the movie search config.
 * Each is fetched through its own flow on the IO dispatcher and has its own error handler. A
 * successful, non-null value is written to SettingsStore under a fixed key. The class is itself a
 * suspend function of a CoroutineScope, so it can be passed wherever such a block is expected.
 */
package app.viewmodel.task

import com.lanbera.guamovie.http.BaseResponse
import com.lanbera.guamovie.http.viewmodel.MovieViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.lanbera.guamovie.http.ResultState
import app.repository.continuation.ChannelConfigErrorHandler
import app.repository.continuation.ChannelConfigFetcher
import app.repository.continuation.MovieSearchConfigErrorHandler
import app.repository.continuation.MovieSearchConfigFetcher
import app.store.SettingsStore
import kotlinx.coroutines.CoroutineScope

/**
 * ==============================
 * @Description : App 内部参数的配置
 *
 * =============================
 */

class MovieAppConfigTask(private val viewModel: MovieViewModel) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored, so the work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // This flow is collected to completion before the search config flow is built, so the two
        // requests run one after the other, not in parallel.
        flow { ChannelConfigFetcher(viewModel.repository).invoke(this) }
            .catch { ChannelConfigErrorHandler()(this, it) }
            .flowOn(Dispatchers.IO)
            .collectLatest {
                // Only a successful response with a value is stored
                if (it is ResultState.Success) {
                    // The cast to Int? lets a null data through, which is then skipped; any other
                    // type throws.
                    val channelConfig = (it.data as BaseResponse<*>).data as Int?
                    if (channelConfig != null) {
                        SettingsStore.instance.store.putInt(channelConfig, "channel_config")
                    }
                }
            }
        flow { MovieSearchConfigFetcher(viewModel.repository)(this) }
            .catch { MovieSearchConfigErrorHandler()(this, it) }
            .flowOn(Dispatchers.IO)
            .collectLatest {
                if (it is ResultState.Success) {
                    val searchConfig = (it.data as BaseResponse<*>).data as Int?
                    if (searchConfig != null) {
                        SettingsStore.instance.store.putInt(searchConfig, "movie_search_config")
                    }
                }
            }
    }
}
