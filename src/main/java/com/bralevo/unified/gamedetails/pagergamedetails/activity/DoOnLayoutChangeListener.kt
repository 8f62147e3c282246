/*
 * Acts once: on the first layout pass it removes itself, centers the current item, and only then
 * resumes the postponed enter transition.
 */
package com.bralevo.unified.gamedetails.pagergamedetails.activity

import android.view.View

class DoOnLayoutChangeListener(
    private val activity: PagerGameDetailsActivity
): View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        val position = activity.currentItemPosition
        activity.centeringItem(position)
        activity.startPostponedEnterTransition()
    }

}
