/*
 * Builds a CSS height value from an optional amount and a unit.
 */
package sdk.pendo.io.style

// Height (for elements with fixed height)
@Suppress("MemberVisibilityCanBePrivate", "unused")
class Height(amount: Int?, unit: HeightUnit) : StyleProperty() {
    enum class HeightUnit(val css: String) {
        LENGTH("px"),
        AUTO("auto"),
        PERCENT("%")
    }

    override val property: String = "height"
    /**
     * The amount is used only when it is present and the unit isn't AUTO, so (100, LENGTH) gives
     * "100px", while (null, PERCENT) gives "%" and AUTO always gives "auto".
     */
    override val value: String = if (amount != null && unit != HeightUnit.AUTO) {
        "${amount}${unit.css}"
    } else {
        unit.css
    }
}
