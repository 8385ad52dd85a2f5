/*
 * Dispatches coroutines by posting each block to its Handler and builds the Delay hooks, which
 * delay and withTimeout use, on postDelayed. Every post the handler refuses goes through
 * cancelOnRejection, which cancels the coroutine's job and still runs the block on the IO
 * dispatcher. The immediate twin shares the handler and name; it is created once, lazily, and then
 * reused, and an immediate instance is its own twin.
 */
package crash.handler;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.NonDisposableHandle;

/**
 * Runs coroutines on the thread of an Android {@link Handler} (kotlinx-coroutines-android's
 * HandlerContext, joined with this package's runnable and cancel action). The immediate variant runs
 * a block in place when the caller is already on the handler's looper.
 */
public final class HandlerContext extends BaseCrashHandler {
    /** Longest delay a Handler accepts without overflowing uptime millis. */
    private static final long MAX_DELAY = Long.MAX_VALUE / 2;

    public final Handler handler;
    private final String name;
    private final boolean invokeImmediately;
    /**
     * Filled lazily by getImmediate; an immediate instance points at itself from construction.
     */
    private HandlerContext immediate;

    public HandlerContext(Handler handler, String name) {
        this(handler, name, false);
    }

    private HandlerContext(Handler handler, String name, boolean invokeImmediately) {
        this.handler = handler;
        this.name = name;
        this.invokeImmediately = invokeImmediately;
        // So getImmediate on an immediate context returns that same object instead of building
        // another.
        if (invokeImmediately) {
            this.immediate = this;
        }
    }

    @Override
    public HandlerContext getImmediate() {
        if (immediate == null) {
            immediate = new HandlerContext(handler, name, true);
        }
        return immediate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // A normal context always dispatches, while an immediate one dispatches only when called
        // off the handler's looper; for example, a resume already on the main thread runs in place
        // under the main handler's immediate context.
        return !invokeImmediately || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // post returns false when the looper is quitting, and the block is then not queued.
        if (!handler.post(block)) {
            cancelOnRejection(context, block);
        }
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        // The handler runs this runnable, built from the continuation and this dispatcher, once
        // the delay ends.
        DispatchRunnable block = new DispatchRunnable((CancellableContinuationImpl) continuation, this);
        // Delays are clamped (Long.MAX_VALUE becomes MAX_VALUE), so uptime plus the delay cannot
        // overflow.
        if (handler.postDelayed(block, Math.min(timeMillis, MAX_DELAY))) {
            // The cancellation action is registered only after the post succeeded, so it always
            // has a queued block to refer to.
            continuation.invokeOnCancellation(new RemoveCallbackAction(this, block));
        } else {
            cancelOnRejection(continuation.getContext(), block);
        }
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        if (handler.postDelayed(block, Math.min(timeMillis, MAX_DELAY))) {
            // The returned handle removes the queued block if it is disposed before the block
            // runs, for example when the guarded work finishes before its timeout.
            return () -> handler.removeCallbacks(block);
        }
        cancelOnRejection(context, block);
        // Nothing was queued, so there is nothing to dispose.
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        // Uses the Delay interface's default delay, which suspends and then calls
        // scheduleResumeAfterDelay above.
        return Delay.DefaultImpls.delay(this, timeMillis, continuation);
    }

    /** A closed looper refuses the block: the job is cancelled and the block runs on IO instead. */
    private void cancelOnRejection(CoroutineContext context, Runnable block) {
        // The job is cancelled before the block goes to IO, so whatever resumes there finds the
        // job already cancelled.
        JobKt.cancel(context, new java.util.concurrent.CancellationException(
                "The task was rejected, the handler underlying the dispatcher '" + this + "' was closed"));
        Dispatchers.getIO().dispatch(context, block);
    }

    @Override
    public String toString() {
        // For example, the name "Main" gives "Main", and its twin gives "Main.immediate".
        String text = name != null ? name : handler.toString();
        return invokeImmediately ? text + ".immediate" : text;
    }

    @Override
    public boolean equals(Object other) {
        // Two contexts are equal when they wrap the same Handler object and share the immediate
        // flag; the name is ignored.
        return other instanceof HandlerContext && ((HandlerContext) other).handler == handler
                && ((HandlerContext) other).invokeImmediately == invokeImmediately;
    }

    @Override
    public int hashCode() {
        // Matches equals: the handler's identity hash XOR a different constant per flag, so a
        // context and its immediate twin hash differently.
        return System.identityHashCode(handler) ^ (invokeImmediately ? 1231 : 1237);
    }
}
