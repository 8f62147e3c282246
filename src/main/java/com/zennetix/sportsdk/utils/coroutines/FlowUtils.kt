/*
 * Provides coroutine Flow helpers: two lazily created app-wide scopes, collection wiring that runs
 * upstream work on the IO dispatcher, interval/timer/single-value flow builders, non-suspending
 * emits into shared flows, and a time-window filter. The onNext helpers launch their fallback
 * emits in ioScopeNonCancelable.
 */
package com.zennetix.sportsdk.utils.coroutines

import android.util.Log
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

val uiScopeNonCancelable by lazy { MainScope() }
/**
 * SupervisorJob keeps one failed child, such as an onNext fallback emit, from cancelling the other
 * coroutines in this scope.
 */
val ioScopeNonCancelable by lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

fun <T> Flow<T>.collectIn(
    coroutineScope: CoroutineScope,
    onError: (Throwable) -> Unit = {
        Log.e("Flow", it.message, it)
    },
    onComplete: () -> Unit = {},
    onEach: (T) -> Unit = {},
): Job {
    // flowOn moves only the upstream to IO, so the callbacks run on the scope's dispatcher.
    // Because catch comes last, onComplete runs before onError, and exceptions thrown inside
    // onEach also reach onError.
    return this.flowOn(Dispatchers.IO)
        .onEach { onEach(it) }
        .onCompletion { onComplete() }
        .catch { onError.invoke(it) }
        .launchIn(coroutineScope)
}

@PublishedApi
internal fun <T> Flow<T>.configureCollectFlow(
    onError: (Throwable) -> Unit = {
        Log.e("Flow", it.message, it)
    },
    onComplete: () -> Unit = {},
    onEach: (T) -> Unit = {},
): Flow<T> {
    // Builds the same chain as collectIn but leaves launching to the caller.
    return this.flowOn(Dispatchers.IO)
        .onEach { onEach(it) }
        .onCompletion { onComplete() }
        .catch { onError.invoke(it) }
}

fun flowInterval(initialDelay: Long, period: Long, unit: TimeUnit): Flow<Long> = flow {
    delay(unit.toMillis(initialDelay))
    var counter = 0L
    // The counter starts at 0. For example, flowInterval(1, SECONDS) waits 1000 ms, emits 0, then
    // emits 1, 2, … every 1000 ms until cancelled.
    while (currentCoroutineContext().isActive) {
        emit(counter++)
        delay(unit.toMillis(period))
    }
}

fun flowInterval(period: Long, unit: TimeUnit): Flow<Long> = flowInterval(period, period, unit)

fun <T> flowJust(value: T): Flow<T> = flow {
    emit(value)
}

fun <T> flowJust(block: suspend () -> T): Flow<T> = flow {
    emit(block())
}

fun flowTimer(millis: Long): Flow<Unit> = flow {
    delay(millis)
    emit(Unit)
}

fun flowTimer(delayTime: Long, unit: TimeUnit): Flow<Unit> = flow {
    delay(unit.toMillis(delayTime))
    emit(Unit)
}

// Falls back to a suspending emit when the buffer cannot take the element right away.
fun <E> MutableSharedFlow<E>.onNext(
    element: E,
    context: CoroutineContext = Dispatchers.IO + Job(),
) {
    // When tryEmit fails, the suspending emit runs in a new coroutine, so it may land after
    // elements emitted later.
    if (tryEmit(element)) return
    ioScopeNonCancelable.launch {
        withContext(context) {
            emit(element)
        }
    }
}

fun MutableSharedFlow<Unit>.onNext(context: CoroutineContext = Dispatchers.IO + Job()) {
    if (tryEmit(Unit)) return
    ioScopeNonCancelable.launch {
        withContext(context) {
            emit(Unit)
        }
    }
}

val <T> MutableSharedFlow<T>.hasObservers: Boolean
    get() = subscriptionCount.value > 0

fun <T> Flow<T>.throttleLast(windowDuration: Long): Flow<T> = flow {
    // Starting at 0 lets the first value always pass. With windowDuration 500, values at 1000,
    // 1300 and 1600 ms emit 1000 and 1600 and drop 1300, because the check uses a strict
    // greater-than.
    var lastEmissionTime: Long = 0

    collect { value ->
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastEmissionTime > windowDuration) {
            lastEmissionTime = currentTime
            emit(value)
        }
    }
}
