/*
 * Gives the pager a fragment for each page by repeating the game list eleven times, so scrolling
 * looks endless in both directions.
 */
package com.bralevo.unified.multiple.gamescroll.ui.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.html.game.ViewPagerItemWrapperFragment

class ScreenSlidePagerAdapter(
    fragmentActivity: FragmentActivity,
    private val list: List<LobbyGameInfo>,
    private val isRealMode: Boolean
) : FragmentStateAdapter(fragmentActivity) {

    companion object {
        private const val CENTRAL_SCROLL_CYCLE = 5
        private const val SCROLL_CYCLES = 11
    }

    private val scrollCycleSize = list.size

    override fun createFragment(position: Int): Fragment {
        // Position modulo list size picks the game: with 4 games, position 22 shows game 2.
        val item = list[position % scrollCycleSize]
        return ViewPagerItemWrapperFragment.newInstance(item, isRealMode)
    }

    override fun getItemCount(): Int {
        return scrollCycleSize * SCROLL_CYCLES
    }

    /**
     * Starts in repetition 5 of 0–10, leaving five copies on each side: with 4 games, index 1 maps
     * to 21.
     */
    fun getInitialScrollPosition(position: Int): Int {
        return scrollCycleSize * CENTRAL_SCROLL_CYCLE + position
    }
}
