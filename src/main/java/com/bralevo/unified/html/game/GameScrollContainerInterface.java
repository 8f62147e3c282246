/*
 * Contract for a game container in a scrolling list. It tracks its game id, whether a fragment is
 * present and whether the game is loaded, and exposes the display state. It loads and removes its
 * game through Kotlin suspend calls.
 */
package com.bralevo.unified.html.game;

import com.bralevo.unified.html.model.GameDisplayState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GameScrollContainerInterface extends GameScrollFragmentInterface {

    @NotNull
    String getContainerGameId();

    boolean isGameFragmentPresent();

    boolean isGameLoaded();

    void setGameLoaded(boolean status);

    @Nullable
    GameDisplayState getGameDisplayState();

    @Nullable
    Object coldLoadGame(@NotNull final Continuation<? super Unit> $completion);

    /**
     * The default finishes at once by returning Unit, without suspending or removing anything.
     */
    @Nullable
    default Object removeGameFragment(@NotNull final Continuation<? super Unit> $completion) {
        return Unit.INSTANCE;
    }

    void clearEventListeners();
}
