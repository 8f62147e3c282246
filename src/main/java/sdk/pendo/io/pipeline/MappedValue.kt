package sdk.pendo.io.pipeline

class MappedValue<Input, Output>(
    private val source: SuspendValue<Input>,
    private val transform: (Input) -> Output
) : SuspendValue<Output> {
    override suspend fun load(): Output? {
        // A null from the source stays null and transform is never called on it.
        return source.load()?.let(transform)
    }

    // Emitting to a mapped value is ignored
    override suspend fun emit(value: Output) { }
}
