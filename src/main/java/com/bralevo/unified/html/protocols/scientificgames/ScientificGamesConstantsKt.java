/*
 * Holds the Scientific Games event names as exact, case-sensitive camelCase strings;
 * STOP_AUTO_PLAY is the value StopAutoPlay writes, and the other five match Receiver method names.
 */
package com.bralevo.unified.html.protocols.scientificgames;

import org.jetbrains.annotations.NotNull;

public final class ScientificGamesConstantsKt {
   @NotNull
   public static final String GAME_REVEALED = "gameRevealed";
   @NotNull
   public static final String GAME_ANIMATION_START = "gameAnimationStart";
   @NotNull
   public static final String GAME_ANIMATION_COMPLETE = "gameAnimationComplete";
   @NotNull
   public static final String REDIRECT = "redirect";
   @NotNull
   public static final String RELOAD = "reload";
   @NotNull
   public static final String STOP_AUTO_PLAY = "stopAutoplay";
}
