/*
 * Holds the platform message codes as four-character strings of digits. Because they are strings,
 * the leading zeros are part of each value, so a code such as "0030" matches only that exact text
 * and not "30". The class has only constants and no methods or state.
 */
package com.bralevo.unified.html.protocols.platform.mapper;

import org.jetbrains.annotations.NotNull;

public final class MessageConstantsKt {
   @NotNull
   public static final String SHOW_PAGE = "0030";
   @NotNull
   public static final String PLAY_FOR_REAL = "0010";
   @NotNull
   public static final String LAUNCH_GAME = "0037";
   @NotNull
   public static final String GAME_LOG_OUT = "0041";
   @NotNull
   public static final String GET_ALL_LOCAL_STORAGE_VALUES_REQUEST = "0201";
   @NotNull
   public static final String SET_LOCAL_STORAGE_VALUE = "0203";
   @NotNull
   public static final String ON_GAME_PROMPT_RELOAD = "0070";
   @NotNull
   public static final String ON_GAME_READY = "0060";
   @NotNull
   public static final String ON_GAME_READY_TAKE_MESSAGE = "0064";
   @NotNull
   public static final String AUTOPLAY = "0302";
   @NotNull
   public static final String GAME_LOADING_PERCENT = "0301";
   @NotNull
   public static final String BUSY_STATE = "0303";
   @NotNull
   public static final String WINDOW_ID = "0304";
}
