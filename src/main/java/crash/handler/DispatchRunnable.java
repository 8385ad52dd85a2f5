/*
 * Runnable that, when run, resumes a suspended coroutine directly with handlerContext as its
 * dispatcher.
 */
package crash.handler;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.Unit;

public final class DispatchRunnable implements Runnable {
    public final CancellableContinuation continuation;
    public final HandlerContext handlerContext;

    public DispatchRunnable(CancellableContinuationImpl continuation, HandlerContext handlerContext) {
        this.continuation = continuation;
        this.handlerContext = handlerContext;
    }

    public final void run() {
        // The coroutine gets Unit, so it resumes with no value; resumeUndispatched runs it on this
        // thread instead of dispatching again.
        this.continuation.resumeUndispatched(this.handlerContext, Unit.INSTANCE);
    }
}
