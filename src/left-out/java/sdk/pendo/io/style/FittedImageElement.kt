/*
 * Models an img node that embeds its bitmap as a base64 WebP data URI and scales it with
 * object-fit. applyAttributes writes src and the style string into the node's "attributes" object.
 * The node has no children, so toJsonArray is always empty.
 */
package sdk.pendo.io.style

import android.graphics.Bitmap
import org.json.JSONArray
import org.json.JSONObject

class FittedImageElement(
    posX: Int,
    posY: Int,
    imageBitmap: Bitmap,
    elementName: String
) : MaskNode(
    posX,
    posY,
    elementName,
    "img"
) {
    private var bitmap: Bitmap = imageBitmap
    /**
     * This is public and nullable, and setting it to null leaves the object-fit declaration out.
     */
    var objectFit: ObjectFit? = ObjectFit(
        ObjectFit.ObjectFitValue.CONTAIN
    )

    override fun applyAttributes(
        jsonObject: JSONObject,
        styleAttributes: StringBuilder
    ) {
        val attrs = JSONObject()
        sdk.pendo.io.render.BitmapEncoder.encodeToBase64(bitmap)?.let { encodeBitmap ->
            attrs.put(
                "src",
                "data:image/webp;base64,$encodeBitmap"
            )
            // object-fit is added only when encoding succeeds; if encodeToBase64 returns null, the
            // attributes hold only the style, with no src.
            objectFit?.let {
                styleAttributes.append(it.toCss())
            }
        }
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
}
