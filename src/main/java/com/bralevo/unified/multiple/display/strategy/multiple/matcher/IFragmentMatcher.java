package com.bralevo.unified.multiple.display.strategy.multiple.matcher;

import com.bralevo.unified.commons.game.GameContract;
import com.bralevo.unified.html.game.GameScrollContainerInterface;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Gives the current fragment, which may be null, and lists that are never null but may be empty.
 */
public interface IFragmentMatcher {

    @Nullable
    GameContract.View getCurrentFragment();

    @NotNull
    List<GameScrollContainerInterface> getCenter3Fragments();

    @NotNull
    List<GameContract.View> getGameFragments();
}
