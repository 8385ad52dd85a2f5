/*
 * Runs the movie view model against the local API server. A page request must end in a Success
 * holding six records, while an error envelope or an unreachable server must end in an Error. Each
 * check waits with TestSupport.idleUntil, because the requests take real time before their results
 * post back.
 */
package com.lanbera.guamovie.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanbera.guamovie.TestSupport;
import com.lanbera.guamovie.bean.FirmRecordsBean;
import com.lanbera.guamovie.http.viewmodel.MovieViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class MovieViewModelTest {
    @Test
    public void filmListPageComesFromTheServer() {
        // Also resets the base URL, undoing any serverDown left by an earlier test.
        TestSupport.server();
        MovieViewModel viewModel = new MovieViewModel();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("pageNum", 2);
        params.put("pageSize", 30);
        viewModel.requestMovies(params);
        // The outer LiveData is read once, right after the request, and the wait watches this
        // inner one; requestMovies must therefore set it synchronously.
        ResponseLiveData<FirmRecordsBean> live = viewModel.movieListData.getValue();
        TestSupport.idleUntil(() -> live.getValue() != null);
        assertTrue(String.valueOf(live.getValue()), live.getValue() instanceof ResultState.Success);
        // Unwraps Success, then the BaseResponse, then its data as the page bean; the local
        // server's answer for this page holds six records.
        FirmRecordsBean page = (FirmRecordsBean) ((BaseResponse<?>) ((ResultState.Success<?>) live.getValue()).data).data;
        assertEquals(6, page.records.size());
    }

    @Test
    public void errorEnvelopeAndServerDownBecomeErrors() {
        TestSupport.server();
        MovieViewModel viewModel = new MovieViewModel();
        // With an empty type, the server answers with an error envelope whose message becomes the
        // Error's exception message, "missing type".
        viewModel.loadCategories("");
        TestSupport.idleUntil(() -> viewModel.getClassifyResult().getValue() != null);
        assertEquals("missing type", ((ResultState.Error) viewModel.getClassifyResult().getValue()).exception.getMessage());

        // With nothing listening, the index request ends in an Error rather than leaving the
        // LiveData empty.
        TestSupport.serverDown();
        MovieViewModel offline = new MovieViewModel();
        offline.getIndexMovie();
        TestSupport.idleUntil(() -> offline.getIndexMovieLiveData().getValue() != null);
        assertTrue(offline.getIndexMovieLiveData().getValue() instanceof ResultState.Error);
    }
}
