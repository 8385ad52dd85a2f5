/*
 * A suspend lambda of arity two, in the form Kotlin coroutines run, that inserts one History row
 * through the view model's history DAO. create copies the captured model and history into a fresh
 * instance bound to the new completion. invoke builds that instance and runs its body at once. The
 * body never suspends, so the call returns Unit directly and not a suspension marker.
 */
package app.history;

import com.lanbera.guamovie.db.WebViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Records a visited page, replacing the row of the same URL so each page is listed once, at its
 * latest visit. The insert blocks the coroutine's thread.
 */
public final class InsertHistoryAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebViewModel viewModel;

    public final History history;

    public InsertHistoryAction(WebViewModel model, History history, Continuation<? super InsertHistoryAction> continuation) {
        super(2, (Continuation) continuation);
        viewModel = model;
        this.history = history;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failure handed in as the resume value is rethrown before any row is written.
        ResultKt.throwOnFailure($result);
        ((HistoryDao) viewModel.historyDao.getValue()).insert(history);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope argument is not kept. Each start gets its own instance with the same captured
        // model and history.
        return (Continuation<Unit>) (Continuation) new InsertHistoryAction(viewModel, history, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Unit is not a failure, so throwOnFailure lets it through on this first run.
        return ((InsertHistoryAction) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
