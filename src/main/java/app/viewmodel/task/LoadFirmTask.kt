/*
 * A suspend step that hands the view model's fetch a getFirmDetails call for the stored id,
 * together with the LiveData to fill. Delivery of the result is left to fetch.
 */
package app.viewmodel.task

import com.lanbera.guamovie.http.viewmodel.MovieViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 影片详情task: loads one film and its "may like" films into the view model's firmLiveData.
 */
class LoadFirmTask(
    private val viewModel: MovieViewModel,
    private val firmId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetch(viewModel.firmLiveData, viewModel.call { getFirmDetails(firmId) })
    }
}
