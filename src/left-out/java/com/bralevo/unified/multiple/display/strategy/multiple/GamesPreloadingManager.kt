package com.bralevo.unified.multiple.display.strategy.multiple

import androidx.fragment.app.Fragment

import com.bralevo.unified.html.game.ViewPagerItemWrapperFragment

/**
 * Untagged fragments are skipped; any tagged entry that is not a ViewPagerItemWrapperFragment
 * makes the cast throw.
 */
internal fun GamesPreloadingManager.getLoadedGames(): List<String> =
    gameFragments
        .map { it as Fragment }
        .filter { !it.tag.isNullOrEmpty() }
        .map { it as ViewPagerItemWrapperFragment }
        .filter { it.isGameLoaded }
        .map { it.containerGameId }
