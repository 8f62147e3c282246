/*
 * Builds a mask node from a Spinner's bounds and, when the background drawable yields a bitmap,
 * adds that bitmap as a child node.
 */
package sdk.pendo.io.mask

import android.graphics.Rect
import android.widget.Spinner
import sdk.pendo.io.masking.ViewMasker
import sdk.pendo.io.node.MaskNodeFactory
import sdk.pendo.io.render.BitmapExtractor
import sdk.pendo.io.render.BoundsHelper
import sdk.pendo.io.style.MaskNode
import sdk.pendo.io.privacy.PrivacyMode

class SpinnerMasker : ViewMasker<Spinner> {
    override fun createNode(id: Int, view: Spinner, depth: Int, privacyMode: PrivacyMode): MaskNode {
        val viewBounds = BoundsHelper.boundsOf(view)
        // The view node takes id + 1 and the background child takes id + 2. Rect(viewBounds) gives
        // the node its own copy of the bounds.
        val forgedMaskNode = MaskNodeFactory.create(id + 1,
            depth,
            Rect(viewBounds),
            view)

        BitmapExtractor.extract(view.background)?.let { backgroundBitmap ->
            val maskNode = MaskNodeFactory.create(id + 2,
                depth,
                Rect(0, 0, backgroundBitmap.width, backgroundBitmap.height),
                backgroundBitmap,
                tag = "SpinnerBackground")
            // If extraction returns null, the spinner node is returned without children.
            forgedMaskNode.addChild(maskNode)
        }


        return forgedMaskNode
    }

}
