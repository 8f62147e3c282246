package com.bralevo.unified.utils.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bralevo.unified.utils.Logger
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

inline fun <T> Flow<T>.collectIn(
    coroutineScope: CoroutineScope,
    noinline onError: (Throwable) -> Unit = Logger::e,
    noinline onComplete: () -> Unit = {},
    noinline onEach: (T) -> Unit = {}
): Job =
    flowOn(Dispatchers.IO)
        .onEach {
            // An exception from onEach is reported to onError and collection goes on with the next
            // item, so one bad item never ends the flow.
            runCatching { onEach(it) }.onFailure { error -> onError(error) }
        }
        .onCompletion { onComplete() }
        .catch { onError(it) }
        .launchIn(coroutineScope)

fun <T> LifecycleOwner.collectWhenResumed(
    flow: Flow<T>,
    coroutineScope: CoroutineScope = lifecycleScope,
    onError: (Throwable) -> Unit = Logger::e,
    onComplete: () -> Unit = {},
    onEach: (T) -> Unit = {}
): Job {
    val configuredFlow = flow
        .configureCollectFlow(onError, onComplete, onEach)

    // repeatOnLifecycle cancels collection below RESUMED and restarts it on the next resume, so
    // onComplete can run once per pause.
    return coroutineScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED) { configuredFlow.collect() }
    }
}

fun <T> LifecycleOwner.collectWhenStarted(
    flow: Flow<T>,
    coroutineScope: CoroutineScope = lifecycleScope,
    onError: (Throwable) -> Unit = Logger::e,
    onComplete: () -> Unit = {},
    onEach: (T) -> Unit = {}
): Job {
    val configuredFlow = flow
        .configureCollectFlow(onError, onComplete, onEach)

    // Collection is cancelled below STARTED and restarted from the beginning of the flow on each
    // start.
    return coroutineScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) { configuredFlow.collect() }
    }
}

@PublishedApi
internal inline fun <T> Flow<T>.configureCollectFlow(
    noinline onError: (Throwable) -> Unit = Logger::e,
    noinline onComplete: () -> Unit = {},
    noinline onEach: (T) -> Unit = {}
): Flow<T> =
    flowOn(Dispatchers.IO)
        .onEach {
            // An exception from onEach is reported to onError and collection goes on with the next
            // item.
            runCatching { onEach(it) }.onFailure { error -> onError(error) }
        }
        .onCompletion { onComplete() }
        .catch { onError(it) }

/**
 * Waits for the first item to satisfy the condition from the current flow.
 *
 * @param timeoutMillis Time to wait for the first element to satisfy the condition in milliseconds.
 * @param predicate The condition for filtering likely items in flow.
 * @return the first element meets the condition or null in case of timeout.
 */
suspend fun <T> Flow<T>.firstOrNullWithTimeout(
    timeoutMillis: Long,
    predicate: suspend (T) -> Boolean
): T? {
    // Any failure of timeout or first becomes null, not only a timeout: an empty flow or no
    // matching item also yields null.
    return runCatching { timeout(timeoutMillis).first(predicate) }.getOrNull()
}

/**
 * Returns a flow, which emits values from [count] to 0 in descending order {count, count-1, count-2, ...} and completes afterwards.
 *
 * The resulting flow is cancellable.
 */
fun flowCountdown(
    count: Long,
    delayMillis: Long = TimeUnit.SECONDS.toMillis(1)
): Flow<Long> = flow {
    // The range is inclusive, so count 3 emits 3, 2, 1, 0, four values, with a delay after the
    // last one too.
    for (countdown in 0..count) {
        // A negative count gives an empty range and the flow completes at once.
        if (!currentCoroutineContext().isActive) break
        emit(count - countdown)
        delay(delayMillis)
    }
}

/**
 * Returns a flow that will emit a 0 after [initialDelay] and will continue to emit values (0,1,2,..)
 * regularly each [period] time.
 */
fun flowInterval(initialDelay: Long, period: Long, unit: TimeUnit): Flow<Long> = flow {
    delay(unit.toMillis(initialDelay))
    var counter = 0L
    // emit and delay also throw on cancellation, so the loop ends at the latest at its next
    // suspension.
    while (currentCoroutineContext().isActive) {
        emit(counter)
        counter++
        delay(unit.toMillis(period))
    }
}

/**
 * Returns a flow that will emit a 0 after [period] time.
 */
fun flowInterval(period: Long, unit: TimeUnit): Flow<Long> = flowInterval(period, period, unit)

/**
 * Returns a flow that will emit the value, calculate by the given block
 */
fun <T> flowJust(block: suspend () -> T): Flow<T> = flow { emit(block()) }

/**
 * Returns a flow that will emit a [value] item
 */
fun <T> flowJust(value: T): Flow<T> = flow { emit(value) }

/**
 * Returns a flow that will emit an item after [millis] time
 */
fun flowTimer(millis: Long): Flow<Unit> = flow { delay(millis); emit(Unit) }

/**
 * Returns a flow that will emit an item after some time
 */
fun flowTimer(delay: Long, unit: TimeUnit): Flow<Unit> =
    flow { delay(unit.toMillis(delay)); emit(Unit) }

/**
 * True while at least one collector is subscribed.
 */
inline val <T> MutableSharedFlow<T>.hasObservers
    get(): Boolean = subscriptionCount.value > 0

infix fun <E> MutableSharedFlow<E>.onNext(element: E) {
    // tryEmit fails when the buffer is full and a subscriber is slow; the suspending emit then
    // runs outside the caller, so ordering against later elements is not kept.
    if (!tryEmit(element)) {
        ioScopeNonCancelable.launch { emit(element) }
    }
}

/**
 * Emits an element only if more than [windowDuration] ms passed since the previously emitted element;
 * elements arriving earlier are dropped.
 * @param windowDuration Minimal time in ms between two emitted elements
 */
fun <T> Flow<T>.throttleLast(windowDuration: Long): Flow<T> =
    flow {
        var lastEmissionTime = 0L
        collect { item ->
            val currentTime = System.currentTimeMillis()
            // With lastEmissionTime at 0 the first item always passes; later items pass only after
            // more than windowDuration ms, e.g. 500 gives items at 0 and 501 ms but drops 300 ms.
            if (currentTime - lastEmissionTime > windowDuration) {
                lastEmissionTime = currentTime
                emit(item)
            }
        }
    }

fun MutableSharedFlow<Unit>.onNext() {
    // Same fallback as the generic onNext when the buffer has no room.
    if (!tryEmit(Unit)) {
        ioScopeNonCancelable.launch { emit(Unit) }
    }
}
