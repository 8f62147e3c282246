/*
 * Wraps justify-content for flex containers, and the spacing constants pass their keywords through
 * unchanged.
 */
package sdk.pendo.io.style

// JustifyContent (controls horizontal alignment in flexbox)
@Suppress("MemberVisibilityCanBePrivate", "unused")
class JustifyContent(value: JustifyContentValue) : StyleProperty() {
    enum class JustifyContentValue(val css: String) {
        /**
         * The start and end constants map to "left" and "right" instead of flex-start and
         * flex-end, so FLEX_START renders as "justify-content: left; ".
         */
        FLEX_START("left"),
        CENTER("center"),
        FLEX_END("right"),
        SPACE_BETWEEN("space-between"),
        SPACE_AROUND("space-around"),
        SPACE_EVENLY("space-evenly")
    }

    override val property: String = "justify-content"
    override val value: String = value.css
}
