/*
 * Coroutine body that checks a URL against the bookmark table. It runs the blocking
 * BookMarkDao.getByUrl on whatever dispatcher launched it and stores the row in a Ref.ObjectRef.
 * It then launches CheckIsMarkedNotifySuspend in the view model's scope to turn that row into a
 * boolean. The lookup completes before the second coroutine is launched, so the holder is already
 * filled when it is read.
 */
package app.history;

import androidx.lifecycle.ViewModelKt;

import com.lanbera.guamovie.db.WebViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Looks up the bookmark for url, then reports on the main thread whether one exists.
 */
@DebugMetadata(c = "com.lanbera.guamovie.db.WebViewModel$checkIsMarked$1", f = "WebViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckIsMarkedSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // Supplies both the lazily created BookMarkDao and the scope used for the follow-up coroutine.
    public final WebViewModel viewModel;

    // URL to look up; null matches no row and reports false.
    public final String url;

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Passed by reference so the follow-up coroutine reads this same value; a null element
        // means the URL is not bookmarked.
        final Ref.ObjectRef<BookMark> bookMark = new Ref.ObjectRef<>();
        // Blocks this thread for the query and yields null when no row has this URL.
        bookMark.element = ((BookMarkDao) viewModel.bookMarkDao.getValue()).getByUrl(url);
        // viewModelScope is cancelled when the view model is cleared, so the follow-up update is
        // dropped if that happens before it runs.
        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(viewModel);
        // report the result on the main thread
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CheckIsMarkedNotifySuspend(viewModel, bookMark, null));

        // Returns without waiting for the main-thread update to run.
        return Unit.INSTANCE;
    }

    public CheckIsMarkedSuspend(WebViewModel model, String pageUrl, Continuation<? super CheckIsMarkedSuspend> continuation) {
        super(2, (Continuation) continuation);
        viewModel = model;
        url = pageUrl;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the captured view model and URL into a new instance for each start.
        return (Continuation<Unit>) (Continuation) new CheckIsMarkedSuspend(viewModel, url, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance and runs it at once with Unit as input.
        return ((CheckIsMarkedSuspend) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
