/*
 * Produces a single mask node for any ViewGroup from its bounds alone. No child nodes are added
 * here.
 */
package sdk.pendo.io.mask

import android.view.ViewGroup
import sdk.pendo.io.masking.ViewMasker
import sdk.pendo.io.node.MaskNodeFactory
import sdk.pendo.io.render.BoundsHelper
import sdk.pendo.io.style.MaskNode
import sdk.pendo.io.privacy.PrivacyMode

class ViewGroupMasker : ViewMasker<ViewGroup> {
    override fun createNode(
        id: Int,
        view: ViewGroup,
        depth: Int,
        privacyMode: PrivacyMode
    ): MaskNode {
        val viewBounds = BoundsHelper.boundsOf(view)
        // It uses the same id + 1 offset as the Spinner and TabLayout maskers use for the view
        // node.
        return MaskNodeFactory.create(
            id + 1,
            depth,
            viewBounds,
            view
        )

    }
}
