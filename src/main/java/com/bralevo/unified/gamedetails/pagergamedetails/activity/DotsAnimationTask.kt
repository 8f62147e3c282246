/*
 * Timer task that posts the holder's dot text to the UI thread, then steps the count 0, 1, 2, 3,
 * back to 0.
 */
package com.bralevo.unified.gamedetails.pagergamedetails.activity

import android.app.Activity
import java.util.TimerTask

class DotsAnimationTask(private val holder: PagerGameDetailsAdapter.GameViewHolder) :
    TimerTask() {

    override fun run() {
        // Read before posting, so the text shows this tick's value even if the increment below
        // runs first.
        val count = holder.dotsCount
        (holder.itemView.context as? Activity)?.runOnUiThread {
            holder.binding.dotsView.text = holder.dotsString(count)
        }

        if (holder.dotsCount >= 3) {
            holder.dotsCount = 0
        } else {
            holder.dotsCount++
        }
    }
}
