/*
 * Turns one of four alignments into its CSS keyword, which becomes the value of a text-align style
 * property.
 */
package sdk.pendo.io.style

class TextAlign2 (value: Alignment2) : StyleProperty() {

    enum class Alignment2 (private val css: String) {
        LEFT("left"),
        CENTER("center"),
        RIGHT("right"),
        INHERIT("inherit");

        fun getCss() = css;
    }

    override val property: String = "text-align";
    override val value: String = value.getCss();
}
