/*
 * Chains two sources as a fallback: load returns the first source's value when it matches,
 * otherwise loads the second and writes it into the first, while emit writes to both concurrently.
 */
package sdk.pendo.io.pipeline

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class ParallelValue<Value>(
    private val first: SuspendValue<Value>,
    private val second: SuspendValue<Value>
) : SuspendValue<Value> {
    override suspend fun matches(value: Value?) = first.matches(value)

    override suspend fun emit(value: Value) {
        coroutineScope {
            awaitAll(
                async { first.emit(value) },
                async { second.emit(value) }
            )
        }
    }

    override suspend fun load(): Value? {
        val firstValue = first.load()
        if(matches(firstValue)) {
            return firstValue
        }
        val secondValue = second.load() ?: return null
        // Writing back lets a later load be served by the first source alone.
        first.emit(secondValue)
        return secondValue
    }
}
