package crash.handler;

import async.Delay;

import async.MainCoroutineDispatcher;

/**
 * Abstract main-thread dispatcher that also implements Delay for timed resumption.
 */
public abstract class BaseCrashHandler extends MainCoroutineDispatcher implements Delay {
}
