/*
 * Turns lobby lifecycle events into messages for an embedded HTML game. It holds one transmitter
 * object per integration type, and getTransmitter picks among them. All outgoing messages pass
 * through the private send, which logs each one and hands a window.nw.sendToCP script to
 * jsExecutor. Payloads are mostly Gson-serialised model objects, while NetEnt also uses literal
 * call arrays. The UCIP and NetEnt transmitters keep flags between onPauseGame and onResumeGame,
 * so those calls are expected in pause-then-resume pairs.
 */
package com.bralevo.unified.html.protocols

import android.os.Handler
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.bralevo.unified.commons.GamesLobbyInterface
import com.bralevo.unified.commons.game.GameWrapper
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.html.protocols.evolution.models.transmit.EvoStopAutoplay
import com.bralevo.unified.html.protocols.evolution.models.transmit.EvoSubscribe
import com.bralevo.unified.html.protocols.igt.model.transmit.IGTAutoSpinPause
import com.bralevo.unified.html.protocols.igt.model.transmit.IGTAutoSpinResume
import com.bralevo.unified.html.protocols.igt.model.transmit.IGTBalanceUpdated
import com.bralevo.unified.html.protocols.igt.model.transmit.IGTToggleSound
import com.bralevo.unified.html.protocols.netent.models.transmit.NEToggleAudio
import com.bralevo.unified.html.protocols.scientificgames.ScientificGamesProtocol
import com.bralevo.unified.html.protocols.scientificgames.model.transmit.StopAutoPlay
import com.bralevo.unified.html.protocols.ucip.UniversalClientIntegrationProtocol
import com.bralevo.unified.html.protocols.ucip.model.Features
import com.bralevo.unified.html.protocols.ucip.model.receive.GameStandByCommand
import com.bralevo.unified.html.protocols.ucip.model.transmit.CloseGameRequest
import com.bralevo.unified.html.protocols.ucip.model.transmit.InitializationResponse
import com.bralevo.unified.html.protocols.ucip.model.transmit.InterruptedGamePlayCommand
import com.bralevo.unified.html.protocols.ucip.model.transmit.PauseCommand
import com.bralevo.unified.html.protocols.ucip.model.transmit.RefreshBalanceCommand
import com.bralevo.unified.html.protocols.ucip.model.transmit.SoundUpdateNotificationSend
import com.bralevo.unified.html.protocols.ucip.model.transmit.VisibilityChangeNotification
import com.bralevo.unified.utils.Logger
import java.util.HashMap

/** Whether an integration takes its commands as a JSON string rather than an object literal; the tree names none that does. */
private val GameInfo.IntegrationType.isSendStringCommands: Boolean get() = false

/**
 * jsExecutor receives each finished script string, and messageManager supplies both the current
 * integration type and the per-protocol handlers the transmitters consult.
 */
class MessageSender(
    private val jsExecutor: (String) -> Unit,
    wrapper: GameWrapper,
    private val messageManager: MessageManager,
    private val gameId: String
) {
    private val lobby: GamesLobbyInterface = wrapper.lobby
    /**
     * A single Gson instance serialises every payload here, with InitializationResponse's custom
     * adapter registered on the builder before create.
     */
    private val gson: Gson = GsonBuilder().apply { InitializationResponse.registerTypeAdapter(this) }.create()

    /**
     * Each UCIP decision reads the supported features and running state from the UCIP handler at
     * call time, so behaviour follows whatever the game has declared so far.
     */
    val ucipTransmitter: UniversalClientIntegrationProtocol.Transmitter = object : UniversalClientIntegrationProtocol.Transmitter {
        private var isPaused = false

        fun getUcipHandler(): UniversalClientIntegrationProtocol.Receiver {
            return messageManager.handler.ucipHandler
        }

        override fun initializationResponse(
            version: String,
            features: List<String>,
            muted: Boolean
        ) {
            // The muted value sent is true when the caller says muted or the lobby has sound off;
            // for example, muted=false with lobby sound off sends muted=true.
            send(
                gson.toJson(
                    InitializationResponse(
                        version,
                        features,
                        muted || !lobby.isSoundEnabled()
                    )
                )
            )
        }

        override fun closeGameRequest() {
            send(gson.toJson(CloseGameRequest()))
            // Games without the close feature won't answer, so close directly
            if(!getUcipHandler().getSupportedFeatures().contains(Features.CLOSE_GAME.value)) {
                messageManager.handler.ucipHandler.closeGameCommand();
            }
        }

        override fun closeRequest() {
            closeGameRequest()
        }

        override fun refreshBalanceCommand() {
            send(gson.toJson(RefreshBalanceCommand()))
        }

        override fun gameStandByCommand(standby: Boolean) {
            send(gson.toJson(GameStandByCommand(standBy = standby)))
        }

        override fun soundUpdateNotification(volumeLevel: Int, soundEnabled: Boolean) {
            send(
                gson.toJson(
                    SoundUpdateNotificationSend(
                        soundEnabled,
                        volumeLevel
                    )
                )
            )
        }

        // Returns early when messages are not running or a pause was already sent, so repeated
        // pauses produce one message until a resume clears the flag.
        override fun onPauseGame() {
            if (!getUcipHandler().isMessagesRunning() || isPaused) {
                return
            }
            val supportedFeatures = getUcipHandler().getSupportedFeatures()
            // DISPLAY_STATUS wins over PAUSE; a game declaring only PAUSE gets PauseCommand(true),
            // and one declaring neither gets InterruptedGamePlayCommand via stopAutoPlay.
            if (supportedFeatures.contains(Features.DISPLAY_STATUS.value)) {
                send(gson.toJson(VisibilityChangeNotification(false)))
            } else if (supportedFeatures.contains(Features.PAUSE.value)) {
                send(gson.toJson(PauseCommand(true)))
            } else {
                stopAutoPlay()
            }
            // Set whichever branch ran, which blocks further pause messages until onResumeGame
            // clears it.
            isPaused = true
        }

        override fun onResumeGame() {
            if (getUcipHandler().isMessagesRunning()) {
                val supportedFeatures = getUcipHandler().getSupportedFeatures()
                // While this lobby flag is true, nothing is sent and isPaused stays true; a later
                // call, such as onResumeGameAfterVelveTecComplete(false), can complete the resume.
                if (!lobby.isNextCheckingHasPassedOrInProgressForeground) {
                    if (supportedFeatures.contains(Features.DISPLAY_STATUS.value)) {
                        send(gson.toJson(VisibilityChangeNotification(true)))
                    } else if (supportedFeatures.contains(Features.PAUSE.value)) {
                        send(gson.toJson(PauseCommand(false)))
                    }
                    // Cleared even for games supporting neither feature, where the pause only
                    // stopped autoplay and no resume message exists.
                    isPaused = false
                }
            }
        }

        // Only a false flag re-runs the normal resume path; true leaves the game paused.
        override fun onResumeGameAfterVelveTecComplete(flag: Boolean) {
            if (!flag) {
                onResumeGame()
            }
        }

        override fun stopAutoPlay() {
            send(gson.toJson(InterruptedGamePlayCommand()));
        }

        // The command text is spliced into the script unchanged, so it must already be valid for
        // the send path in use.
        override fun onDebugCommand(command: String) {
            send(command)
        }

        // For UCIP, game-ready and balance events send nothing from this transmitter.
        override fun onGameReady() {
        }

        override fun balanceUpdated(balance: Long) {
        }
    }

    val igtTransmitter: BaseTransmitter = object : BaseTransmitter {
        override fun onGameReady() {
            // The no-argument Handler binds to the calling thread's looper, so this must run on a
            // looper thread; sound state is read when the runnable fires, 100 ms later, not when
            // posted.
            Handler().postDelayed(
                {
                    // The sound state goes out as the string "true" or "false", not as a boolean.
                    send(gson.toJson(IGTToggleSound(lobby.isSoundEnabled().toString())))
                }, 100
            )
        }

        override fun balanceUpdated(balance: Long) {
            send(gson.toJson(IGTBalanceUpdated(balance)))
        }

        override fun closeRequest() {
        }

        override fun onPauseGame() {
            stopAutoPlay()
        }

        // Resume always sends IGTAutoSpinResume, even if no pause preceded it.
        override fun onResumeGame() {
            send(gson.toJson(IGTAutoSpinResume()))
        }

        override fun onResumeGameAfterVelveTecComplete(flag: Boolean) {
        }

        override fun stopAutoPlay() {
            send(gson.toJson(IGTAutoSpinPause()))
        }
    }

    val sgTransmitter: ScientificGamesProtocol.Transmitter = object : ScientificGamesProtocol.Transmitter {
        override fun onGameReady() {
        }

        override fun balanceUpdated(balance: Long) {
        }

        override fun closeRequest() {
        }

        // For Scientific Games, pausing stops autoplay, and resume sends nothing, so autoplay
        // stays stopped.
        override fun onPauseGame() {
            stopAutoPlay()
        }

        override fun onResumeGame() {
        }

        override fun onResumeGameAfterVelveTecComplete(flag: Boolean) {
        }

        override fun stopAutoPlay() {
            send(gson.toJson(StopAutoPlay()))
        }
    }

    val netEntTransmitter: BaseTransmitter = object : BaseTransmitter {
        // Records that onPauseGame muted the game, so resume unmutes only what pause muted; if
        // lobby sound was off at pause, resume leaves audio alone.
        var isSoundPaused = false

        override fun onGameReady() {
            send(NEToggleAudio(lobby.isSoundEnabled()).toString())
        }

        override fun balanceUpdated(balance: Long) {
        }

        override fun closeRequest() {
        }

        override fun onPauseGame() {
            // NetEnt commands are literal call arrays sent as raw text rather than Gson-built
            // objects.
            send("""["call",99999,"pauseAutoplay"]""")
            if (lobby.isSoundEnabled()) {
                send(NEToggleAudio(false).toString())
                isSoundPaused = true
            }
        }

        override fun onResumeGame() {
            send("""["call",99999,"resumeAutoplay"]""")
            if (isSoundPaused) {
                send(NEToggleAudio(true).toString())
                isSoundPaused = false
            }
        }

        override fun onResumeGameAfterVelveTecComplete(flag: Boolean) {
        }

        override fun stopAutoPlay() {
            send("""["call",99999,"stopAutoplay"]""")
            // The NetEnt handler is told autoplay stopped straight after the command is sent,
            // without waiting for any reply from the game.
            messageManager.handler.netEntHandler.autoplayStopped();
        }
    }

    val evolutionTransmitter: BaseTransmitter = object : BaseTransmitter {
        override fun onGameReady() {
            // Evolution subscribes once the game is ready; pausing stops autoplay, and resume
            // sends nothing.
            send(gson.toJson(EvoSubscribe()))
        }

        override fun balanceUpdated(balance: Long) {
        }

        override fun closeRequest() {
        }

        override fun onPauseGame() {
            stopAutoPlay()
        }

        override fun onResumeGame() {
        }

        override fun onResumeGameAfterVelveTecComplete(flag: Boolean) {
        }

        override fun stopAutoPlay() {
            send(gson.toJson(EvoStopAutoplay()))
        }
    }

    /**
     * Lookup table for getTransmitter; a null or unlisted integration type yields null, so callers
     * must handle a missing transmitter.
     */
    private val transmitters: HashMap<GameInfo.IntegrationType, BaseTransmitter> = hashMapOf(
        GameInfo.IntegrationType.UCIP to ucipTransmitter,
        GameInfo.IntegrationType.IGT to igtTransmitter,
        GameInfo.IntegrationType.SG to sgTransmitter,
        GameInfo.IntegrationType.NET_ENT to netEntTransmitter,
        GameInfo.IntegrationType.EVOLUTION to evolutionTransmitter
    )

    fun getTransmitter(integrationType: GameInfo.IntegrationType?): BaseTransmitter? = transmitters[integrationType]

    /**
     * Sends a fixed launch-settings message carrying the current lobby sound state; with sound on,
     * the payload contains "soundEnabled":true.
     */
    fun onGameReady() {
        Logger.d("Sending launch settings notification")
        send("""{"ID":"0401", "soundEnabled":${lobby.isSoundEnabled()}, "messageType":"launchSettingsNotification"}""")
    }

    fun onGetAllLocalStorageValuesRequest(id: String?) {
        // Built by string templating: a null id becomes the text "null" before Gson quotes it as a
        // key, and localStorageValues is inserted verbatim, so it must already be valid JSON.
        val valueJson =
            """{"ID": "0202", "messageType":"-", ${gson.toJson(id.toString())}:"platform", "data":${lobby.getGamePreferences().localStorageValues} }"""
        Logger.d(valueJson)
        send(valueJson)
    }

    private fun send(json: String) {
        Logger.d(json)
        val integrationType = messageManager.integrationType;
        // The string path wraps the payload as a quoted JS string literal via Gson; otherwise the
        // payload is inserted raw, so it must be a valid JS expression such as a JSON object.
        if(integrationType != null && integrationType.isSendStringCommands) {
            jsExecutor("window.nw.sendToCP(${gson.toJson(json)});")
        } else {
            jsExecutor("window.nw.sendToCP($json);")
        }
    }
}
