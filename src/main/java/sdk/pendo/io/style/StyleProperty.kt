package sdk.pendo.io.style

sealed class StyleProperty {
    abstract val property: String
    abstract val value: String

    // Method to generate CSS representation
    fun toCss(): String {
        // Each declaration ends with "; " so several toCss results can be concatenated directly
        // into one style string.
        return "$property: $value; "
    }
}
