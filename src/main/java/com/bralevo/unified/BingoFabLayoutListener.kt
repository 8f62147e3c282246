/*
 * A one-shot layout listener that centres the bingo button horizontally over an item view, places
 * it a dimension-resource margin above the parent's bottom edge, and makes it visible.
 */
package com.bralevo.unified

import android.view.View
import android.widget.FrameLayout

import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.R as CommonsR

class BingoFabLayoutListener(
    private val itemView: View,
    private val parent: FrameLayout,
    private val activity: MainActivity,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        // Detaching first means the positioning runs on only one layout change.
        view.removeOnLayoutChangeListener(this)
        val coord = IntArray(2)
        itemView.getLocationOnScreen(coord)
        val parentCoord = IntArray(2)
        parent.getLocationOnScreen(parentCoord)

        val margin = AndroidUtils.getResourceDimensionById(
            activity,
            CommonsR.dimen.phone_18dp_w
        )
        // The item's centre relative to the parent, minus half the button's width: an item at 300
        // on screen in a parent at 0, 100 wide, with a button 56 wide, gives 322.
        val cx = coord[0] - parentCoord[0] + itemView.width / 2 - activity.bingoFab.measuredWidth / 2
        val cy = parent.height - activity.bingoFab.measuredHeight - margin
        activity.bingoFab.x = cx.toFloat()
        activity.bingoFab.y = cy.toFloat()
        activity.bingoFab.visibility = View.VISIBLE
    }
}
