package sdk.pendo.io.pipeline

/**
 * A value that is loaded and emitted through suspending calls
 */
interface SuspendValue<Value> {
    /**
     * Attempts to get the value. Suspends until it is available, returns null if there is none
     */
    suspend fun load(): Value?
    suspend fun emit(value: Value)

    /**
     * Does the value match a given [value]. By default, any non-null value matches
     */
    suspend fun matches(value: Value?): Boolean {
        // Override this where a loaded value can be present but stale or otherwise unusable.
        return value != null
    }

    /**
     * Applies a [transform] to the value. The resulting value will be suspended
     * until it has initialized
     */
    fun <Mapped> map(transform: (Value) -> Mapped) : SuspendValue<Mapped> {
        // The mapped value ignores emit, since a transformed value cannot be pushed back to the
        // source.
        return MappedValue(this, transform)
    }

    /**
     * Combines two suspended values.
     *
     * [load] tries this value first. If it does not match, [other] is loaded and
     * its result is emitted to this value. [emit] goes to both values in parallel.
     */
    infix fun and(other: SuspendValue<Value>): SuspendValue<Value> {
        // Order matters: this value is the fast path checked first, and other fills it on a miss.
        return ParallelValue(this, other)
    }

    /**
     * Shares a single pending load between concurrent callers.
     *
     * So suppose there are 5 calls to this suspend value at the same time, all the same key
     * to lookup in a database. The cached decorator will only call the database once.
     */
    fun cached() : SuspendValue<Value> {
        return LazyValue(this)
    }
}
