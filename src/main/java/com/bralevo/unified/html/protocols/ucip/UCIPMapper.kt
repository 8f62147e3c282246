/*
 * Converts JSON messages that arrive from the game under the UCIP protocol into UCIPMessage
 * objects. map reads the _type field, looks the name up in a fixed table of message classes and
 * has Gson build that class from the whole string. The table and the single Gson instance live in
 * the object and are reused by every call. A failure at any step is logged together with the raw
 * message and reported as a null result, so callers must treat null as an unusable message.
 */
package com.bralevo.unified.html.protocols.ucip

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bralevo.unified.html.protocols.ucip.model.receive.AutoPlayEndNotification
import com.bralevo.unified.html.protocols.ucip.model.receive.AutoPlayStartNotification
import com.bralevo.unified.html.protocols.ucip.model.receive.BalanceUpdateNotification
import com.bralevo.unified.html.protocols.ucip.model.receive.BetUpdateNotification
import com.bralevo.unified.html.protocols.ucip.model.receive.CloseGameFrameCommand
import com.bralevo.unified.html.protocols.ucip.model.receive.CloseGameResponse
import com.bralevo.unified.html.protocols.ucip.model.receive.CustomActionCommand
import com.bralevo.unified.html.protocols.ucip.model.receive.DefaultMessage
import com.bralevo.unified.html.protocols.ucip.model.receive.ErrorNotification
import com.bralevo.unified.html.protocols.ucip.model.receive.GameChangeNotification
import com.bralevo.unified.html.protocols.ucip.model.receive.GameReadyNotification
import com.bralevo.unified.html.protocols.ucip.model.receive.GameRoundNotification
import com.bralevo.unified.html.protocols.ucip.model.receive.GameplayStateNotification
import com.bralevo.unified.html.protocols.ucip.model.receive.InitializationRequest
import com.bralevo.unified.html.protocols.ucip.model.receive.LoadingEndNotification
import com.bralevo.unified.html.protocols.ucip.model.receive.LoadingProgressNotification
import com.bralevo.unified.html.protocols.ucip.model.receive.LoadingStartNotification
import com.bralevo.unified.html.protocols.ucip.model.receive.OpenGameSuiteCommand
import com.bralevo.unified.html.protocols.ucip.model.receive.OpenPageCommand
import com.bralevo.unified.html.protocols.ucip.model.receive.PauseNotification
import com.bralevo.unified.html.protocols.ucip.model.receive.PlayForRealCommand
import com.bralevo.unified.html.protocols.ucip.model.receive.ShowDiscoveryDialogCommand
import com.bralevo.unified.html.protocols.ucip.model.receive.SoundUpdateNotificationReceive
import com.bralevo.unified.html.protocols.ucip.model.receive.SwitchGameCommand
import com.bralevo.unified.html.protocols.ucip.model.receive.UCIPMessage
import com.bralevo.unified.html.protocols.ucip.model.receive.UiStateNotification
import com.bralevo.unified.utils.Logger
import org.json.JSONObject

object UCIPMapper {

    const val TYPE = "_type"

    /**
     * Maps each _type name to the class Gson should build. Several names share a class: the
     * close-game error response and both betting-period notifications become DefaultMessage, and
     * round start and round end both become GameRoundNotification, so the class alone does not
     * tell those apart. A name missing from this table makes map return null.
     */
    private val messageTypes = hashMapOf<String, Class<*>>(
            "ucip.basic.g2wInitializationRequest" to InitializationRequest::class.java,
            "ucip.basic.g2wCloseGameFrameCommand" to CloseGameFrameCommand::class.java,
            "ucip.closegame.g2wCloseGameResponse" to CloseGameResponse::class.java,
            "ucip.closegame.g2wCloseGameErrorResponse" to DefaultMessage::class.java,
            "ucip.sound.g2wSoundUpdateNotification" to SoundUpdateNotificationReceive::class.java,
            "ucip.openpage.g2wOpenPageCommand" to OpenPageCommand::class.java,
            "ucip.switchgame.g2wSwitchGameCommand" to SwitchGameCommand::class.java,
            "ucip.gamechange.g2wGameChangeNotification" to GameChangeNotification::class.java,
            "ucip.switchmode.g2wPlayForRealCommand" to PlayForRealCommand::class.java,
            "ucip.loadingstatus.g2wLoadingStartNotification" to LoadingStartNotification::class.java,
            "ucip.loadingstatus.g2wLoadingEndNotification" to LoadingEndNotification::class.java,
            "ucip.loadingstatus.g2wLoadingProgressNotification" to LoadingProgressNotification::class.java,
            "ucip.loadingstatus.g2wGameReadyNotification" to GameReadyNotification::class.java,
            "ucip.displaystatus.g2wUiStateNotification" to UiStateNotification::class.java,
            "ucip.errors.g2wErrorNotification" to ErrorNotification::class.java,
            "ucip.gameround.g2wGameRoundStartNotification" to GameRoundNotification::class.java,
            "ucip.gameround.g2wGameRoundEndNotification" to GameRoundNotification::class.java,
            "ucip.bettingperiod.g2wBettingPeriodStartNotification" to DefaultMessage::class.java,
            "ucip.bettingperiod.g2wBettingPeriodEndNotification" to DefaultMessage::class.java,
            "ucip.autoplay.g2wAutoplayStartNotification" to AutoPlayStartNotification::class.java,
            "ucip.autoplay.g2wAutoplayEndNotification" to AutoPlayEndNotification::class.java,
            "ucip.betupdate.g2wBetUpdateNotification" to BetUpdateNotification::class.java,
            "ucip.balanceupdate.g2wBalanceUpdateNotification" to BalanceUpdateNotification::class.java,
            "ucip.actions.g2wCustomActionCommand" to CustomActionCommand::class.java,
            "ucip.native.opensuite.g2wOpenSuiteCommand" to OpenGameSuiteCommand::class.java,
            "ucip.pause.g2wPauseNotification" to PauseNotification::class.java,
            "ucip.fsbdiscovery.g2wShowDiscoveryDialogCommand" to ShowDiscoveryDialogCommand::class.java,
            "ucip.gameplaystate.g2wGameplayStateNotification" to GameplayStateNotification::class.java

    )
    private val gson = Gson()

    /**
     * Example: {"_type":"ucip.pause.g2wPauseNotification"} finds PauseNotification and returns it
     * filled by Gson. {"_type":"ucip.foo"} hits the explicit throw below and returns null. Text
     * that is not a JSON object fails already at parsing.
     */
    fun map(messageJson: String): UCIPMessage? {
        return try {
            // getString throws when _type is absent, so a message without it never reaches the
            // table lookup.
            val messageTypeName = JSONObject(messageJson).getString(TYPE)
            // Turns an unknown name into an exception that carries the unmatched _type, so the log
            // shows which name was not in the table instead of a bare failure inside Gson.
            val messageType = messageTypes[messageTypeName]
                    ?: throw NullPointerException("Can't find a class for _type: $messageTypeName")
            // The nullable cast passes a null result from Gson through as null. A table class that
            // is not a UCIPMessage throws ClassCastException, which goes to the catch.
            return gson.fromJson(messageJson, TypeToken.get(messageType)) as UCIPMessage?
        } catch (e: Exception){
            // Logs the entire raw payload plus the exception text. The catch covers Exception
            // only, so Errors still propagate.
            Logger.e("Can't map message: $messageJson, ${e.message}")
            null
        }
    }

}
