/*
 * Builds a mask node from a TabLayout's bounds and tries to attach its selected-tab indicator as
 * an absolutely positioned child. The child is added only when a selected tab view exists and the
 * indicator drawable yields a bitmap. The child's horizontal offset comes from the indicator
 * drawable's own left bound, corrected for the layout's scroll.
 */
package sdk.pendo.io.mask

import android.graphics.Rect
import com.google.android.material.tabs.TabLayout
import sdk.pendo.io.masking.ViewMasker
import sdk.pendo.io.node.MaskNodeFactory
import sdk.pendo.io.render.BitmapExtractor
import sdk.pendo.io.render.BoundsHelper
import sdk.pendo.io.style.MaskNode
import sdk.pendo.io.style.Position
import sdk.pendo.io.privacy.PrivacyMode

class TabLayoutMasker : ViewMasker<TabLayout> {
    override fun createNode(
        id: Int,
        view: TabLayout,
        depth: Int,
        privacyMode: PrivacyMode
    ): MaskNode {
        val viewBounds = BoundsHelper.boundsOf(view)
        val forgedMaskNode = MaskNodeFactory.create(
            id + 1,
            depth,
            viewBounds,
            view
        )

        // If no tab is selected (position -1) or the tab has no view, the plain layout node is
        // returned.
        val tabView = view.getTabAt(view.selectedTabPosition)?.view ?: return forgedMaskNode
        val tabViewBounds = BoundsHelper.boundsOf(tabView)

        BitmapExtractor.extract(view.tabSelectedIndicator.current)?.let { backgroundBitmap ->
            val deltaX = viewBounds.left + view.tabSelectedIndicator.current.bounds.left - view.scrollX
            // This sits the bitmap flush with the tab's bottom edge: a bottom of 100 and a height
            // of 6 give a top of 94.
            val deltaY = tabViewBounds.bottom - backgroundBitmap.height
            val maskNode = MaskNodeFactory.create(
                id + 2,
                depth,
                Rect(tabViewBounds.left, deltaY, tabViewBounds.left + backgroundBitmap.width, deltaY + backgroundBitmap.height),
                backgroundBitmap,
                tag = "TabViewIndicator"
            )
            maskNode.position = Position(Position.PositionValue.ABSOLUTE)
            maskNode.offsetX = deltaX
            forgedMaskNode.addChild(maskNode)
        }

        return forgedMaskNode
    }
}
