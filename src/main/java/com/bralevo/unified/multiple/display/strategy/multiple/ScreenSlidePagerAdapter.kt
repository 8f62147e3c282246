/*
 * Supplies a fixed list of lobby games to a ViewPager2 as one page per game, and leaves the
 * building of each page's fragment to the factory that is passed in.
 */
package com.bralevo.unified.multiple.display.strategy.multiple

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bralevo.unified.commons.model.LobbyGameInfo

class ScreenSlidePagerAdapter(
    fragmentActivity: FragmentActivity,
    private val list: List<LobbyGameInfo>,
    private val createGameFragment: (game: LobbyGameInfo, position: Int) -> Fragment
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = list.size

    /**
     * The factory receives the page index as well as the game, so it can vary the fragment by
     * position.
     */
    override fun createFragment(position: Int): Fragment = createGameFragment(list[position], position)
}
