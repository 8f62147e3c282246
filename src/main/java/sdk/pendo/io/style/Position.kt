/*
 * Wraps CSS position with four keywords, and through toCss ABSOLUTE renders as "position:
 * absolute; ", while ImageElement interpolates the enum name directly.
 */
package sdk.pendo.io.style

// Positioning properties
@Suppress("MemberVisibilityCanBePrivate", "unused")
class Position(value: PositionValue) : StyleProperty() {
    enum class PositionValue(val css: String) {
        ABSOLUTE("absolute"),
        RELATIVE("relative"),
        FIXED("fixed"),
        STICKY("sticky")
    }

    override val property: String = "position"
    override val value: String = value.css
}
