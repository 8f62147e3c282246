/*
 * Backs a wheel adapter with a fixed list, giving its size and items by index.
 */
package com.bralevo.unified.game.gameswheel.view.adapter

abstract class WheelArrayAdapter<T>(val mItems: List<T>) : WheelAdapter {

    override fun getCount(): Int = mItems.size

    fun getItem(position: Int): T {
        return mItems[position]
    }
}
