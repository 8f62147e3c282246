/*
 * Wraps CSS object-fit for images, and FittedImageElement defaults to CONTAIN, rendered as
 * "object-fit: contain; ", which keeps the bitmap's aspect ratio inside its box.
 */
package sdk.pendo.io.style

// ObjectFit (controls aspect ratio scaling of images)
@Suppress("MemberVisibilityCanBePrivate", "unused")
class ObjectFit(value: ObjectFitValue) : StyleProperty() {
    enum class ObjectFitValue(val css: String) {
        CONTAIN("contain"),
        COVER("cover"),
        FILL("fill"),
        SCALE_DOWN("scale-down")
    }
    override val property: String = "object-fit"
    override val value: String = value.css

}
