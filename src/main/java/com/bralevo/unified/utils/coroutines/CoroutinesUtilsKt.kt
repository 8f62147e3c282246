@file:JvmName("CoroutinesUtilsKt")

package com.bralevo.unified.utils.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.bralevo.unified.utils.Logger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

val uiScopeNonCancelable: CoroutineScope by lazy { MainScope() }

/**
 * Shared IO scope which is never cancelled.
 */
val ioScopeNonCancelable: CoroutineScope
    get() = CoroutinesUtils.ioScopeNonCancelable

/**
 * Creates a fresh IO scope with its own [Job] on every access.
 */
val newIoScope: CoroutineScope
    get() = CoroutineScope(Dispatchers.IO + Job())

/**
 * Creates a fresh main-thread scope with its own [Job] on every access.
 */
val newUiScope: CoroutineScope
    get() = CoroutineScope(Dispatchers.Main + Job())

/**
 * Launches the [block] asynchronously on the [Dispatchers.IO] context
 * using [async] builder and returns the instance of [Deferred] representing
 * a reference to [T]. This method is designed to decrease the coding clutter
 * in cases where [async] scope isn't needed and the duty is to launch
 * an IO coroutine.
 */
suspend fun <T> asyncIO(
    block: suspend () -> T
): Deferred<T> =
   withContext(Dispatchers.IO) {
        // The Deferred is a child of the withContext scope, and withContext waits for its
        // children, so this call suspends until block finishes; the returned Deferred is already
        // completed.
        async { block() }
    }

/**
 * A fast-forward extension function for [CoroutineScope]
 * that cancels all active [Job] children of the scope.
 */
fun CoroutineScope?.cancelChildren() {
    // A null scope is ignored; only children are cancelled, so the scope's own Job stays active
    // and can launch again.
    this?.coroutineContext?.cancelChildren()
}

/**
 * Terminologically correct naming for [Job.takeIf]-like alias for [isActive] check.
 */
fun Job?.cancelSafely() {
    takeIf { it?.isActive == true }?.cancel()
}

/**
 * Runs [task] on the given [context] via [launchCatching] and passes its result to [onResult].
 */
fun <T> CoroutineScope.execute(
    task: suspend () -> T,
    onError: (Throwable) -> Unit = Logger::e,
    onComplete: () -> Unit = {},
    context: CoroutineContext = Dispatchers.IO + Job(),
    onResult: (T) -> Unit = {}
): Job =
    launchCatching(onError = onError, onComplete = onComplete) {
        // The default context carries a new Job, which detaches the task from this scope's Job:
        // cancelling the scope does not cancel a task already running inside withContext with that
        // context.
        val result = withContext(context) { task() }
        // onResult runs back on the launching scope's dispatcher, after withContext returns; it is
        // skipped when task throws, and the exception goes to onError instead.
        onResult(result)
    }

/**
 * Smart helper function for coroutine scope processing which invokes [onError] & error is present
 * and [onComplete] as a lambda body functions. Latter is useful for closing channels, etc. as it will be
 * invoked regardless of the error state. Note that if error has occurred then the [onError] will
 * be invoked prior to the  [onComplete] but the last will still be reached.
 *
 * In cases when cancelation happened and the error is [CancellationException], a special application
 * specific [CancellationException] instance is created & notified via the [onError] as a
 * different warning error (notice that it is NOT "re-thrown") so append the following log or analytics
 * event upon its processing acting as an assertion for the higher-order mutual cancelation in the
 * structured concurrency:
 * ```
 * onError = { throwable ->
 *     Logger.w(throwable)
 *     analytics.logSupportingEvent(throwable)
 * }
 * ```
 *
 * You can customize the overall behaviour of the [onError] by simply appending some custom
 * specific exclusions (for example, [IllegalArgumentException]). It can be done by creating a new
 * extension function of the [CoroutineScope] (or similar) which accepts some extra argument
 * inside this particular class with the explicit default value. After that just
 * call this extension function passing specific parameters, e.g.:
 * ```
 * fun CoroutineScope.launchSafe(shouldCancelChildren: Boolean, block: suspend CoroutineScope.() -> Unit) =
 *     launchCatching(
 *        onError = {
 *            if (shouldCancelChildren)
 *                cancelChildren()
 *
 *            if (it !is IllegalArgumentException)
 *                processCancellationExceptionAnalytics(it)
 *         },
 *        block = block
 *     ).invokeOnCompletion { if (!shouldCancelChildren) cancelChildren() }
 * ```
 */
inline fun CoroutineScope.launchCatching(
    context: CoroutineContext = EmptyCoroutineContext,
    crossinline onError: (Throwable) -> Unit = Logger::e,
    crossinline onComplete: () -> Unit = {},
    crossinline block: suspend CoroutineScope.() -> Unit
) =
    launch(context = context) {
        try {
            block()
        } catch (t: Throwable) {
            // A cancelled coroutine's CancellationException is wrapped and handed to onError
            // instead of being rethrown, so the launched job still ends as cancelled while the
            // caller sees a new exception whose cause is the original one.
            if (t is CancellationException) {
                // Creating and passing special application specific CancellationException entity
                // instead of the original one (which holds the cause of the parental cancellation)
                // so that the coroutine can finish cooperatively instead of interfering with other parties.
                // In order to distinguish the difference between the cause of the coroutine cancellation
                // check if the [cause] field is null, a child is being cancelled, otherwise the parent.
                val callerClassName = Thread.currentThread().stackTrace[2].className
                val warningError = CancellationException("Cancellation of $callerClassName", t)
                onError(warningError)
            } else {
                onError(t)
            }
        } finally {
            // Runs after onError on failure and after block on success, and also on cancellation,
            // so cleanup such as closing channels always happens exactly once per launch.
            onComplete()
        }
    }

/**
 * Launches the [Lifecycle.repeatOnLifecycle] with
 * [Lifecycle.State.CREATED] as a state and "cancels"
 * the launch job upon first occurrence deactivating the auto-dispose
 * behaviour implemented by this function instead of triggering it immediately.
 *
 * <b>IMPORTANT NOTE: You must NOT use this function and instead plug directly
 * the [kotlinx.coroutines.flow.Flow.stateIn] operator in your VM if you work with Flows!!!</b>
 */
fun LifecycleCoroutineScope.launchWhenCreatedOnce(
    lifecycle: Lifecycle,
    block: suspend CoroutineScope.() -> Unit
): Job {
    return launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            block()
            // Cancelling the outer launch job also ends repeatOnLifecycle, so block runs at most
            // once even if the lifecycle leaves and re-enters the state; if the state is left
            // before block finishes, block is cancelled and started again on the next entry.
            this@launch.cancel()
        }
    }
}

/**
 * Launches the [Lifecycle.repeatOnLifecycle] with
 * [Lifecycle.State.RESUMED] as a state within the lifecycle's own scope
 * and "cancels" the launch job upon first occurrence.
 *
 * <b>IMPORTANT NOTE: You must NOT use this function and instead plug directly
 * the [kotlinx.coroutines.flow.Flow.stateIn] operator in your VM if you work with Flows!!!</b>
 */
fun Lifecycle.launchWhenResumedOnce(block: suspend CoroutineScope.() -> Unit): Job =
    coroutineScope.launch {
        // Uses the lifecycle's own coroutineScope, so the job is cancelled when that lifecycle is
        // destroyed, whatever the caller's scope.
        this@launchWhenResumedOnce.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            block()
            this@launch.cancel()
        }
    }

/**
 * Launches the [Lifecycle.repeatOnLifecycle] with
 * [Lifecycle.State.STARTED] as a state and "cancels"
 * the launch job upon first occurrence deactivating the auto-dispose
 * behaviour implemented by this function instead of triggering it immediately.
 *
 * <b>IMPORTANT NOTE: You must NOT use this function and instead plug directly
 * the [kotlinx.coroutines.flow.Flow.stateIn] operator in your VM if you work with Flows!!!</b>
 */
fun LifecycleCoroutineScope.launchWhenStartedOnce(
    lifecycle: Lifecycle,
    block: suspend CoroutineScope.() -> Unit
): Job {
    return launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            block()
            this@launch.cancel()
        }
    }
}

/**
 * Launches the [Lifecycle.repeatOnLifecycle] with
 * [Lifecycle.State.CREATED] as a state.
 *
 * <b>IMPORTANT NOTE: You must NOT use this function and instead plug directly
 * the [kotlinx.coroutines.flow.Flow.stateIn] operator in your VM if you work with Flows!!!</b>
 */
fun LifecycleCoroutineScope.repeatOnCreated(
    lifecycle: Lifecycle,
    block: suspend CoroutineScope.() -> Unit
) =
    launch {
        // Unlike the Once variants, block is restarted every time the lifecycle reaches the state
        // again and is cancelled whenever it drops below it.
        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED, block)
    }

/**
 * Launches the [Lifecycle.repeatOnLifecycle] with
 * [Lifecycle.State.RESUMED] as a state.
 *
 * <b>IMPORTANT NOTE: You must NOT use this function and instead plug directly
 * the [kotlinx.coroutines.flow.Flow.stateIn] operator in your VM if you work with Flows!!!</b>
 */
fun LifecycleCoroutineScope.repeatOnResumed(
    lifecycle: Lifecycle,
    block: suspend CoroutineScope.() -> Unit
) =
    launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, block)
    }

/**
 * Launches the [Lifecycle.repeatOnLifecycle] with
 * [Lifecycle.State.STARTED] as a state.
 *
 * <b>IMPORTANT NOTE: You must NOT use this function and instead plug directly
 * the [kotlinx.coroutines.flow.Flow.stateIn] operator in your VM if you work with Flows!!!</b>
 */
fun LifecycleCoroutineScope.repeatOnStarted(
    lifecycle: Lifecycle,
    block: suspend CoroutineScope.() -> Unit
) =
    launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }

@JvmName("repeatOnStartedIn")
fun repeatOnStarted(
    scope: LifecycleCoroutineScope,
    lifecycle: Lifecycle,
    block: suspend CoroutineScope.() -> Unit
) = scope.repeatOnStarted(lifecycle, block)

/**
 * Resumes if the subject [CancellableContinuation] is present and still active and running.
 * This usage pattern for the [CancellableContinuation] is unsafe in multithreaded environment.
 * It is better to implement more complex concurrent code for the [CancellableContinuation] handling
 * in scenarios where the cancellable coroutine can be suspended more for than once.
 *
 * @param value - parameter to be passed to the [CancellableContinuation.resume] function.
 */
fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
    // The isActive check and the resume are two separate steps, so two threads can both pass the
    // check and the second resume then throws IllegalStateException.
    if (isActive) resume(value)
}

/**
 * Resumes with exception if the subject [CancellableContinuation] is present and still active
 * and running. This usage pattern for the [CancellableContinuation] is unsafe in multithreaded environment.
 * It is better to implement more complex concurrent code for the [CancellableContinuation] handling
 * in scenarios where the cancellable coroutine can be suspended more for than once.
 *
 * @param exception - parameter to be passed to the [CancellableContinuation.resumeWithException]
 * function.
 */
fun <T> CancellableContinuation<T>.resumeWithExceptionIfActive(exception: Throwable) {
    if (isActive) resumeWithException(exception)
}

/**
 * Tries to execute the [block] and returns the result of its execution. In case of any exception occurrence,
 * the [defaultValue] will be returned as an alternative. This an abbreviation util which is useful
 * to make the code of [suspend] functions look tidier if recover with [defaultValue] is expected.
 */
suspend inline fun <T, R> tryWithDefaultSuspendable(
    value: T,
    defaultValue: R,
    block: suspend (T) -> R
): R =
    try {
        // CancellationException is rethrown so a cancelled caller stops; other exceptions
        // yield defaultValue.
        block(value)
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Exception) {
        Logger.e(throwable)
        defaultValue
    }

/**
 * Tries to execute the [block] and returns the result of its execution. In case of any exception occurrence,
 * the [defaultValue] will be returned as an alternative. This an abbreviation util which is useful
 * to make the code of [suspend] functions look tidier if recover with [defaultValue] is expected.
 */
suspend fun <T> withErrorReturn(
    defaultValue: T,
    block: suspend () -> T
): T =
    try {
        block()
    } catch (e: Exception) {
        Logger.e(e)
        defaultValue
    }

/**
 * Retries executing [block] for [attempts] times with delay [delayMillis] between.
 * If an exception occurs while executing all the defined attempts, will try executing it again.
 *
 * @param block: a suspending function to be executed
 * @param attempts: how many attempts till giving up
 * @param delayMillis: how long the pauses between retries will be (in ms)
 * @return T
 */
suspend fun <T> withRetry(
    attempts: Int = 1,
    delayMillis: Long = 0L,
    block: suspend () -> T
): T {
    // attempts counts total calls: with attempts = 3 and delayMillis = 500 there are two caught
    // tries with a 500 ms pause after each, then a final uncaught call. An attempts value of 1 or
    // less skips the loop and calls block once.
    repeat(attempts - 1) {
        try {
            return block()
        } catch (e: Exception) {
            Logger.e(e)
            delay(delayMillis)
        }
    }
    // The last try is outside the catch, so its exception reaches the caller.
    return block()
}

/**
 * Siblings the [Lifecycle] built-in function
 * for auto-closing the coroutines. This function
 * is useful for one-shot subscriptions.
 *
 * @param lifecycle - [Lifecycle] instance for the
 * auto-dispose functionality.
 * @param block - lambda body invoked within the coroutine
 * auto-dispose mechanism.
 *
 * @return launched [Job].
 */
fun LifecycleCoroutineScope.launchWhenResumedOnce(
    lifecycle: Lifecycle,
    block: suspend CoroutineScope.() -> Unit
): Job {
    return launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            block()
            this@launch.cancel()
        }
    }
}

/**
 * This Function is useful for retrying previously failed requests.
 * Based on the given [shouldRetry] predicate, will decide whether to retry
 * or give up on the requested action.
 *
 * @param shouldRetry: Boolean expression
 * whether to retry the previous request or not
 * @param block: a suspending function to be executed
 * @return T
 */
suspend fun <R> withRetry(
    shouldRetry: (attempt: Int, Throwable) -> Boolean,
    block: suspend () -> R
): R {
    // attempt starts at 0 for the first failure, so shouldRetry(0, e) decides whether a second
    // call is made. Each retry nests another call, so the stack grows with the number of retries,
    // and retries happen immediately with no delay.
    suspend fun retryInternal(
        block: suspend () -> R,
        shouldRetry: (attempt: Int, Throwable) -> Boolean,
        attempt: Int
    ): R =
        try {
            block()
        } catch (throwable: Throwable) {
            when (shouldRetry(attempt, throwable)) {
                true -> retryInternal(block, shouldRetry, attempt + 1)
                // The original throwable is rethrown unchanged, including CancellationException if
                // shouldRetry rejects it.
                false -> throw throwable
            }
        }

    return retryInternal(block, shouldRetry, 0)
}
