/*
 * Request and result codes plus an extras key for game navigation, exposed as static constants
 * with a shared INSTANCE.
 */
package com.bralevo.unified.commons.game;

import org.jetbrains.annotations.NotNull;

public final class GameResultCodes {
    /**
     * START_GAME_REQUEST and NAVIGATE_TO_MAIN_SCREEN both equal 10000, so one switch cannot hold
     * both as case labels.
     */
    public static final int START_GAME_REQUEST = 10000;
    public static final int NAVIGATE_TO_MAIN_SCREEN = 10000;
    public static final int GAMES_UNAVAILABLE = 10010;
    public static final int NAVIGATE_TO_GAME_DETAILS = 10020;
    public static final int EMPTY = 10030;

    @NotNull
    public static final String EXTRA_GAMES = "extraGames";

    @NotNull
    public static final GameResultCodes INSTANCE = new GameResultCodes();

    public GameResultCodes() {
    }
}
