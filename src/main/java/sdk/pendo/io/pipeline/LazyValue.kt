package sdk.pendo.io.pipeline

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Does not cache with the instance of the class, any calls in
 * close proximity will be combined into a singular call to [source].
 *
 * The stored result is cleared as soon as that call completes
 */
class LazyValue<Value>(private val source: SuspendValue<Value>) : SuspendValue<Value> {
    private var cached: Deferred<Value?>? = null

    override suspend fun matches(value: Value?) = source.matches(value)

    override suspend fun emit(value: Value) = source.emit(value)

    /**
     * Callers that arrive while a load is pending reuse the same Deferred, so source.load() runs
     * once for all of them; after it completes the next call starts a fresh load.
     */
    override suspend fun load(): Value? = coroutineScope {
        val result = synchronized(this@LazyValue) {
            cached ?: async {
                source.load()
            }.also {
                cached = it
                // Clears the shared Deferred once it finishes so results are never kept between
                // bursts; this also keeps the first caller's scope open until that cleanup runs.
                launch {
                    it.join()
                    synchronized(this@LazyValue) {
                        if (cached === it) cached = null
                    }
                }
            }
        }
        result
    }.await()
}
