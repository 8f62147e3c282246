/*
 * Models an img node that embeds its bitmap as a base64 WebP data URI, with no object-fit, and
 * always positions it relatively. Like the fitted variant, it has no children and an empty JSON
 * array.
 */
package sdk.pendo.io.style

import android.graphics.Bitmap
import org.json.JSONArray
import org.json.JSONObject

class ImageElement(
    posX: Int,
    posY: Int,
    imageBitmap: Bitmap,
    elementName: String
) : MaskElement(
    posX,
    posY,
    elementName,
    TAG_NAME
) {
    private val bitmap: Bitmap = imageBitmap

    override fun applyAttributes(
        jsonObject: JSONObject,
        styleAttributes: StringBuilder
    ) {
        val attrs = JSONObject()
        // If encoding returns null, src is left out, but the style is still written.
        sdk.pendo.io.render.BitmapEncoder.encodeToBase64(bitmap)?.let { encodeBitmap ->
            attrs.put(
                "src",
                "data:image/webp;base64,$encodeBitmap"
            )
        }
        // The enum is interpolated, so its name is used rather than its css text, and this adds
        // "position: RELATIVE" as the last declaration, without the "; " that toCss adds.
        styleAttributes.append("position: ${Position.PositionValue.RELATIVE}")
        jsonObject.put(
            "attributes",
            attrs.put(
                "style",
                styleAttributes.toString()
            )
        )
    }

    @Suppress("RedundantOverride")
    override fun toJsonArray(): JSONArray = JSONArray()

    private companion object {
        val TAG_NAME = "img"
    }
}
