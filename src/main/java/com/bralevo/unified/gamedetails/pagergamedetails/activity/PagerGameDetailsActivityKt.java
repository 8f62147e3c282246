/*
 * Constants for the pager game details activity: a delay before text starts to auto-scroll, and
 * key names for game info, the current item state, the position, the game source and a scene
 * transition flag.
 */
package com.bralevo.unified.gamedetails.pagergamedetails.activity;

import org.jetbrains.annotations.NotNull;

public final class PagerGameDetailsActivityKt {
   /**
    * The value is 3000; its unit depends on the code that reads it.
    */
   public static final long START_AUTO_SCROLL_TEXT_DELAY = 3000L;
   @NotNull
   public static final String KEY_GAME_INFO = "game_info";
   @NotNull
   public static final String KEY_CURRENT_ITEM_STATE = "current_item_state";
   @NotNull
   public static final String KEY_CURRENT_POSITION = "current_position";
   @NotNull
   public static final String KEY_GAME_SOURCE = "game_source";
   @NotNull
   public static final String KEY_WITH_SCENE_TRANSITION_ANIMATION = "with_scene_transition_animation";
}
