package sdk.pendo.io.style

class Width (width: Int?, unit: WidthUnit) : StyleProperty() {

    enum class WidthUnit (private val css: String) {
        LENGTH("px"),
        AUTO("auto"),
        PERCENT("%");

        fun getCss() = css;
    }

    override val property = "width";
    // A missing width or AUTO yields the unit keyword alone; otherwise the number is prefixed to the unit.
    override val value = when (width == null || unit == WidthUnit.AUTO) {
            // AUTO discards any supplied width, so Width(40, AUTO) still gives "auto".
            true -> unit.getCss();
            // Width(50, PERCENT) gives "50%", while Width(null, LENGTH) gives a bare "px".
            false -> "$width${unit.getCss()}";
        };
}
