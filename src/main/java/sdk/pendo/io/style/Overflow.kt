/*
 * Wraps CSS overflow, and DivElement defaults to HIDDEN, rendered as "overflow: hidden; ", which
 * clips any children that extend past the div.
 */
package sdk.pendo.io.style

// Overflow (controls clipping and scrollbars)
@Suppress("MemberVisibilityCanBePrivate", "unused")
class Overflow(value: OverflowValue) : StyleProperty() {
    enum class OverflowValue(val css: String) {
        VISIBLE("visible"),
        HIDDEN("hidden"),
        SCROLL("scroll"),
        AUTO("auto")
    }

    override val property: String = "overflow"
    override val value: String = value.css

}
