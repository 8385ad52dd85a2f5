package app.history;

import androidx.lifecycle.MutableLiveData;

import com.lanbera.guamovie.db.WebViewModel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the history table, newest first, into historyLiveData; every change to the table
 * publishes the whole list again. Runs until the view model's scope is cancelled.
 */
public final class LoadHistoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebViewModel this_;

    public int label;

    public LoadHistoryCoroutine(WebViewModel model, Continuation<? super LoadHistoryCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this_ = model;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        if (label == 0) {
            ResultKt.throwOnFailure($result);
            label = 1;
            final MutableLiveData<List<History>> liveData = (MutableLiveData<List<History>>) this_.historyLiveData.getValue();
            // Room runs the query off the main thread and emits on the collector's dispatcher.
            Object state = ((HistoryDao) this_.historyDao.getValue()).getAll().collect(new FlowCollector<List<History>>() {
                @Override
                public Object emit(List<History> value, Continuation<? super Unit> continuation) {
                    liveData.setValue(value);
                    return Unit.INSTANCE;
                }
            }, this);
            if (state == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return state;
            }
        } else {
            ResultKt.throwOnFailure($result);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadHistoryCoroutine(this_, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadHistoryCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
