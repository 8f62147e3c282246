package com.bralevo.unified.multiple.display.strategy.multiple.matcher

import com.bralevo.unified.commons.game.GameContract
import com.bralevo.unified.html.game.GameScrollContainerInterface

/**
 * Gives the current fragment, which may be null, and lists that are never null but may be empty.
 */
interface IFragmentMatcher {
    val currentFragment: GameContract.View?
    val center3Fragments: List<GameScrollContainerInterface?>
    val gameFragments: List<GameContract.View>
}
