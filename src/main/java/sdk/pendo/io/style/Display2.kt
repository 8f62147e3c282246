/*
 * Wraps the CSS display property, and DivElement defaults to FLEX, which toCss renders as
 * "display: flex; ", while NONE hides the element.
 */
package sdk.pendo.io.style

// Display (controls visibility and layout)
@Suppress("MemberVisibilityCanBePrivate", "unused")
class Display2(value: DisplayValue) : StyleProperty() {
    enum class DisplayValue(val css: String) {
        FLEX("flex"),
        BLOCK("block"),
        INLINE("inline"),
        NONE("none")
    }

    override val property: String = "display"
    override val value: String = value.css
}
