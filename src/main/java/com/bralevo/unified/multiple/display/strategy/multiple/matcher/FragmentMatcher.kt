/*
 * Finds the ViewPager2 page fragments in the activity's fragment manager by their tags, which
 * match "f" followed by digits. It reports the current page, its two neighbours and all game
 * fragments. Every property re-queries the fragment manager on each read. The current page is the
 * fragment whose tag number equals the pager's currentItem.
 */
package com.bralevo.unified.multiple.display.strategy.multiple.matcher

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.bralevo.unified.commons.game.GameContract
import com.bralevo.unified.html.R
import com.bralevo.unified.html.game.GameScrollContainerInterface

import java.util.regex.Pattern

class FragmentMatcher(private val fragmentActivity: FragmentActivity) : IFragmentMatcher {

    /**
     * Looked up once, on first use, so the activity's layout must already contain R.id.pager by
     * then.
     */
    private val pager by lazy {
        fragmentActivity.findViewById<ViewPager2>(R.id.pager)
    }

    /**
     * For example, with currentItem 4 the list holds the fragments tagged f3, f4 and f5. If no
     * fragment matches currentItem, the index is null, both neighbour lookups compare against
     * "fnull", and all three entries come back null.
     */
    override val center3Fragments: List<GameScrollContainerInterface?> get() {
        val currentFragment = matchFragments
            .firstOrNull { fragment ->
                // Fragments without a tag never match
                fragment.tag?.let { tag ->
                    return@firstOrNull tag.substring(1).toInt() == pager.currentItem
                } ?: false
            }

        val currentFragmentIndex = currentFragment?.tag?.substring(1)?.toIntOrNull()

        // Entries keep their slot, so a missing neighbour stays as null in its own position.
        return listOf(
            matchFragments.firstOrNull { "f${currentFragmentIndex?.minus(1)}" == it.tag },
            currentFragment,
            matchFragments.firstOrNull { "f${currentFragmentIndex?.plus(1)}" == it.tag }
        )
            .map { it as? GameScrollContainerInterface }.also {
                require(it.size == 3) {
                    "center3Fragments variable MUST always return list size of 3. Right now list has size ${it.size}."
                }
            }
    }

    override val currentFragment: GameContract.View? get() {
        val currentFragment = matchFragments
            .firstOrNull { fragment ->
                // Fragments without a tag never match
                fragment.tag?.let { tag ->
                    return@firstOrNull tag.substring(1).toInt() == pager.currentItem
                } ?: false
            }
        return currentFragment as? GameContract.View
    }

    override val gameFragments: List<GameContract.View>
        get() = matchFragments.filterIsInstance<GameContract.View>()

    /**
     * An untagged fragment is tested against an empty string, which the pattern never matches, so
     * it is excluded.
     */
    val matchFragments: List<Fragment>
        get() = fragmentActivity.supportFragmentManager.fragments.filter {
            viewPager2FragmentTagPattern.matcher(it.tag ?: "").find()
        }

    companion object {
        private val viewPager2FragmentTagPattern = Pattern.compile("^f\\d+$")
    }
}
