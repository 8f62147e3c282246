/*
 * Hands each touch to the game item view, returning false so the touch stays unconsumed.
 */
package com.bralevo.unified.view

import android.view.MotionEvent
import android.view.View

class BaseGameItemViewTouchListener(
    private val gameItemView: BaseGameItemView,
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        gameItemView.handleTouch(v, event)
        return false
    }
}
