/*
 * Abstract base that combines a main-thread coroutine dispatcher with delay support and adds no
 * members.
 */
package crash.handler;

import kotlinx.coroutines.Delay;

import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class BaseCrashHandler extends MainCoroutineDispatcher implements Delay {
}
