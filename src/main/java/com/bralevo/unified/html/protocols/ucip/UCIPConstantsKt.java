/*
 * Holds the UCIP message type strings, each built from "ucip.", a group name, and a name that
 * starts with either g2w or w2g. Where UniversalClientIntegrationProtocol has a matching method,
 * g2w names correspond to Receiver callbacks and w2g names to Transmitter calls, so a constant's
 * prefix shows which interface handles it. Values are matched as exact text, so changing one stops
 * it matching the message it names.
 */
package com.bralevo.unified.html.protocols.ucip;

import org.jetbrains.annotations.NotNull;

public final class UCIPConstantsKt {
   @NotNull
   public static final String INITIALIZATION_REQUEST = "ucip.basic.g2wInitializationRequest";
   @NotNull
   public static final String CLOSE_GAME_COMMAND = "ucip.basic.g2wCloseGameFrameCommand";
   @NotNull
   public static final String BALANCE_UPDATE_NOTIFICATION = "ucip.balanceupdate.g2wBalanceUpdateNotification";
   @NotNull
   public static final String GAME_READY_NOTIFICATION = "ucip.loadingstatus.g2wGameReadyNotification";
   @NotNull
   public static final String PAUSE_NOTIFICATION = "ucip.pause.g2wPauseNotification";
   @NotNull
   public static final String CLOSE_GAME_RESPONSE = "ucip.closegame.g2wCloseGameResponse";
   /**
    * The constants from here up to PAUSE_COMMAND all carry w2g names; the list below mixes both
    * prefixes again.
    */
   @NotNull
   public static final String INITIALIZATION_RESPONSE = "ucip.basic.w2gInitializationResponse";
   @NotNull
   public static final String CLOSE_GAME_REQUEST = "ucip.closegame.w2gCloseGameRequest";
   @NotNull
   public static final String REFRESH_BALANCE_COMMAND = "ucip.balancerefresh.w2gRefreshBalanceCommand";
   @NotNull
   public static final String GAME_STAND_BY_COMMAND = "ucip.gamestandby.w2gGameStandbyCommand";
   /**
    * This and SOUND_UPDATE_NOTIFICATION_RECEIVE share the group and name and differ only in the
    * g2w or w2g part, which is why the constant names carry SEND and RECEIVE.
    */
   @NotNull
   public static final String SOUND_UPDATE_NOTIFICATION_SEND = "ucip.sound.w2gSoundUpdateNotification";
   @NotNull
   public static final String PAUSE_COMMAND = "ucip.pause.w2gPauseCommand";
   @NotNull
   public static final String SOUND_UPDATE_NOTIFICATION_RECEIVE = "ucip.sound.g2wSoundUpdateNotification";
   @NotNull
   public static final String OPEN_PAGE_COMMAND = "ucip.openpage.g2wOpenPageCommand";
   /**
    * This is the only value with an extra segment, native, between ucip and the group, so code
    * that splits these strings must not assume a fixed number of parts.
    */
   @NotNull
   public static final String OPEN_SUITE_COMMAND = "ucip.native.opensuite.g2wOpenSuiteCommand";
   @NotNull
   public static final String GAME_CHANGE_NOTIFICATION = "ucip.gamechange.g2wGameChangeNotification";
   @NotNull
   public static final String UI_STATE_NOTIFICATION = "ucip.displaystatus.g2wUiStateNotification";
   /**
    * The Receiver has a single onGameRound(boolean started) instead of separate start and end
    * methods; this and the end notification are the two round events.
    */
   @NotNull
   public static final String GAME_ROUND_START_NOTIFICATION = "ucip.gameround.g2wGameRoundStartNotification";
   @NotNull
   public static final String GAME_ROUND_END_NOTIFICATION = "ucip.gameround.g2wGameRoundEndNotification";
   @NotNull
   public static final String LOADING_START_NOTIFICATION = "ucip.loadingstatus.g2wLoadingStartNotification";
   @NotNull
   public static final String LOADING_PROGRESS_NOTIFICATION = "ucip.loadingstatus.g2wLoadingProgressNotification";
   @NotNull
   public static final String LOADING_END_NOTIFICATION = "ucip.loadingstatus.g2wLoadingEndNotification";
   @NotNull
   public static final String PLAY_FOR_REAL_COMMAND = "ucip.switchmode.g2wPlayForRealCommand";
   /**
    * Uses the same displaystatus group as UI_STATE_NOTIFICATION but with the w2g prefix, so the
    * two are distinct messages.
    */
   @NotNull
   public static final String VISIBILITY_CHANGE_NOTIFICATION = "ucip.displaystatus.w2gVisibilityChangeNotification";
   @NotNull
   public static final String GAMEPLAY_STATE_NOTIFICATION = "ucip.gameplaystate.g2wGameplayStateNotification";
   @NotNull
   public static final String ERROR_NOTIFICATION = "ucip.errors.g2wErrorNotification";
   @NotNull
   public static final String AUTO_PLAY_END_NOTIFICATION = "ucip.autoplay.g2wAutoplayEndNotification";
   @NotNull
   public static final String AUTO_PLAY_START_NOTIFICATION = "ucip.autoplay.g2wAutoplayStartNotification";
   /**
    * Lives in the autoplay group beside the two g2w autoplay notifications, yet carries the w2g
    * prefix.
    */
   @NotNull
   public static final String INTERRUPT_GAME_PLAY_COMMAND = "ucip.autoplay.w2gInterruptGameplayCommand";
   @NotNull
   public static final String BET_UPDATE_NOTIFICATION = "ucip.betupdate.g2wBetUpdateNotification";
   @NotNull
   public static final String SHOW_DISCOVERY_DIALOG_COMMAND = "ucip.fsbdiscovery.g2wShowDiscoveryDialogCommand";
   @NotNull
   public static final String BETTING_PERIOD_START_NOTIFICATION = "ucip.bettingperiod.g2wBettingPeriodStartNotification";
   @NotNull
   public static final String BETTING_PERIOD_END_NOTIFICATION = "ucip.bettingperiod.g2wBettingPeriodEndNotification";
   @NotNull
   public static final String SWITCH_GAME_COMMAND = "ucip.switchgame.g2wSwitchGameCommand";
   @NotNull
   public static final String CUSTOM_ACTION_COMMAND = "ucip.actions.g2wCustomActionCommand";
}
