/*
 * Wraps justify-self for grid items, and each constant maps to its keyword, so RIGTH renders as
 * "justify-self: right; ".
 */
package sdk.pendo.io.style

// JustifySelf (controls item alignment within grid)
class JustifySelf(value: JustifySelfValue) : StyleProperty() {
    enum class JustifySelfValue(val css: String) {
        START("start"),
        LEFT("left"),
        CENTER("center"),
        END("end"),
        RIGTH("right")
    }
    override val property: String = "justify-self"
    override val value: String = value.css

}
