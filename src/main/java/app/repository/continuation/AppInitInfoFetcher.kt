/*
 * Calls getAppInitInfo once with the stored params and emits exactly one ResultState on the
 * collector: Success carrying the whole response, or Error.
 */
package app.repository.continuation

import com.lanbera.guamovie.bean.InitParams
import com.lanbera.guamovie.http.ResultState
import com.lanbera.guamovie.http.repository.ReportRepository
import kotlinx.coroutines.flow.FlowCollector

class AppInitInfoFetcher(
    private val repository: ReportRepository,
    private val params: InitParams
) {
    suspend operator fun invoke(
        collector: FlowCollector<ResultState<*>>,
    ) {
        try {
            val response = repository.api.value.getAppInitInfo(params)
            if (response.isSuccess()){
                collector.emit(ResultState.Success(response))
            }else {
                // A reply that fails isSuccess becomes an Error holding only its message text.
                collector.emit(ResultState.Error(Exception(response.message)))
            }
        }catch (e:Exception){
            // Only Exception subclasses are caught; other Throwables reach the caller.
            collector.emit(ResultState.Error(e))
        }
    }
}
