/*
 * Wraps the CSS align-items value for flex containers, and each constant carries its keyword, so
 * CENTER renders through toCss as "align-items: center; ".
 */
package sdk.pendo.io.style

// AlignItems (controls vertical alignment in flexbox)
@Suppress("MemberVisibilityCanBePrivate", "unused")
class AlignItems(value: AlignItemsValue) : StyleProperty() {
    enum class AlignItemsValue(val css: String) {
        FLEX_START("flex-start"),
        CENTER("center"),
        FLEX_END("flex-end")
    }

    override val property: String = "align-items"
    override val value: String = value.css


}
