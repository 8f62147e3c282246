/*
 * Serves a fixed, prebuilt list of fragments to a ViewPager2 and reports which pages allow
 * horizontal swiping: every page except an ExternalPageFragment.
 */
package com.bralevo.unified.view.tab

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bralevo.unified.externalpage.ExternalPageFragment

class ViewPagerAdapter(
    fragment: Fragment,
    val fragments: List<Fragment>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragments.size

    fun isHorizontalScrollEnabledItem(position: Int): Boolean =
        fragments[position] !is ExternalPageFragment

    /**
     * Returns the same list instance on each call rather than building a new fragment.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

}
