/*
 * Lets callers push a new display state to a game fragment, and register no-argument callbacks,
 * returning Unit, that run when the game loads or is destroyed.
 */
package com.bralevo.unified.html.game;

import com.bralevo.unified.html.model.GameDisplayState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface GameScrollFragmentInterface {

    void updateGameDisplayState(@NotNull GameDisplayState gameDisplayState);

    void addOnGameLoadedListener(@NotNull Function0<Unit> listener);

    void addOnGameDestroyListener(@NotNull Function0<Unit> listener);
}
