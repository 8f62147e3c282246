/*
 * Button ids for game download dialogs and a gameInfo key, as static constants with a shared
 * INSTANCE.
 */
package com.bralevo.unified.commons.game.download;

import org.jetbrains.annotations.NotNull;

public final class GameDownloadConstants {
    public GameDownloadConstants() {
    }

    /**
     * Ids 1000 to 1002 are distinct, so a click handler can tell the management,
     * continue-on-mobile-data and decline buttons apart.
     */
    public static final int BUTTON_ID_GAME_MANAGEMENT = 1000;

    public static final int BUTTON_ID_CONTINUE_DOWNLOAD_ON_MOBILE_DATA = 1001;

    public static final int BUTTON_ID_DECLINE_DOWNLOAD_ON_MOBILE_DATA = 1002;

    @NotNull
    public static final String GAME_INFO = "gameInfo";

    @NotNull
    public static final GameDownloadConstants INSTANCE = new GameDownloadConstants();
}
