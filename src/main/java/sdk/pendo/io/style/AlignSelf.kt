/*
 * Wraps align-self for a single flex item, and each constant maps to its keyword, so FLEX_END
 * renders as "align-self: flex-end; ".
 */
package sdk.pendo.io.style

// AlignSelf (overrides alignment for a specific item)
@Suppress("unused")
class AlignSelf(value: AlignSelfValue) : StyleProperty() {
    enum class AlignSelfValue(val css: String) {
        FLEX_START("flex-start"),
        CENTER("center"),
        FLEX_END("flex-end")
    }
    override val property: String = "align-self"
    override val value: String = value.css

}
