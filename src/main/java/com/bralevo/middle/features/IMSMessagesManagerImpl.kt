package com.bralevo.middle.features

import androidx.fragment.app.FragmentActivity

import com.bralevo.game.GameLayer
import com.bralevo.middle.data.Repository
import com.bralevo.middle.data.games.GamesRepository
import com.bralevo.middle.features.krise.SuiteHelper
import com.bralevo.middle.features.toastermessage.json.DialogInfo
import com.bralevo.middle.features.utils.MessageUtils
import com.bralevo.middle.instrumentedtests.AutoTestManager
import com.bralevo.middle.network.Network
import com.bralevo.ums.client.responsiblegaming.proxy.api.IResponsibleGamingService
import com.bralevo.unified.commons.GamesLobbyInterface
import com.bralevo.unified.commons.IMSEngagementMessagesManager
import com.bralevo.unified.commons.ServerMessagesListener
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.commons.dialogs.Suspendable
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.multiple.MultipleGamesActivity
import com.bralevo.unified.multiple.MultipleGamesPlatform
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable
import com.bralevo.utils.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

abstract class IMSMessagesManagerImpl(
    network: Network,
    val commonDialogs: CommonDialogs,
    private val suspendable: Suspendable,
    private val gamesRepository: GamesRepository,
    private val repository: Repository,
    private val gameLayer: GameLayer,
) : IMSEngagementMessagesManager {
    init {
        AutoTestManager
    }

    private val rgService: IResponsibleGamingService by lazy {
        network.networkManager.getServiceImplementation(IResponsibleGamingService::class.java)
    }

    val gamesLobby: GamesLobbyInterface by lazy {
        MultipleGamesPlatform.lobby
    }

    var activity: FragmentActivity? = null

    @Volatile
    var isResumed = false

    var featureEnabled: Boolean = true

    override fun onPause() {
        if (!featureEnabled) return
        this.activity = null
        isResumed = false
        Logger.i("onPause")
    }

    override fun onResume(activity: FragmentActivity) {
        if (!featureEnabled) return
        Logger.i("onResume")
        this.activity = activity
        isResumed = true
    }

    fun canShowDialog(): Boolean {
        return isResumed && !suspendable.isNotificationSuspendStateFlow().value && (activity as? MultipleGamesActivity)?.shouldSkipMessage() != true && (activity as? ServerMessagesListener)?.canShowMessage() != false
    }

    protected fun isGameCurrentlyOpened(gameCode: String?): Boolean {
        return false == gameCode?.isBlank() && gameLayer.isGameInForeground(activity, gameCode)
    }

    private fun getDuplicatedCurrentlyOpenedGame(info: DialogInfo): String {
        info.dialogData?.buttons?.firstOrNull {
                it?.action?.type == "com.pt.casino.platform.playermessage.DialogButtonActionOpenGame" && isGameCurrentlyOpened(it?.action?.gameCode) }?.let {
            return it.action?.gameCode ?: ""
        }

        if (info.dialogData?.dialogAsButtonAction?.type == "com.pt.casino.platform.playermessage.DialogButtonActionOpenGame" && isGameCurrentlyOpened(info.dialogData?.dialogAsButtonAction?.gameCode)) {
            return info.dialogData?.dialogAsButtonAction?.gameCode ?: ""
        }

        return ""
    }

    protected fun getUnsupportedGameCodes(info: DialogInfo): List<String> {
        val result = mutableListOf<String>()
        info.dialogData?.buttons?.forEach {
            if (it?.action?.type == "com.pt.casino.platform.playermessage.DialogButtonActionOpenGame" && getGame(it?.action?.gameCode) == null) {
                result += it?.action?.htcmds ?: emptyList()
            }
        }

        if (info.dialogData?.dialogAsButtonAction?.type == "com.pt.casino.platform.playermessage.DialogButtonActionOpenGame" && getGame(info.dialogData?.dialogAsButtonAction?.gameCode) == null) {
            result += info.dialogData?.dialogAsButtonAction?.htcmds ?: emptyList()
        }

        return result
    }

    private suspend fun isImageBroken(imageUrl: String?): Boolean {
        return if (imageUrl.isNullOrBlank()) false else !Utils.isUrlAccessible(imageUrl)
    }

    protected fun isNoGameWindow(info: DialogInfo): Boolean {
        return MessageUtils.isMessage(info, "advanced-dialog") && !gamesLobby.getMultipleGamesManager().isGameLaunched
    }

    private fun getUnsupportedFeatureShop(info: DialogInfo): List<String> {
        info.dialogData?.buttons?.firstOrNull {
                it?.action?.type == "com.pt.casino.platform.playermessage.DialogButtonActionOpenGameFeatureShop" && !isSuiteActionSupported(it?.action?.gameSuiteCode) }?.let {
            return it.action?.htcmds ?: emptyList()
        }

        if (info.dialogData?.dialogAsButtonAction?.type == "com.pt.casino.platform.playermessage.DialogButtonActionOpenGameFeatureShop" &&
            !isSuiteActionSupported(info.dialogData?.dialogAsButtonAction?.gameSuiteCode)
        ) {
            return info.dialogData?.dialogAsButtonAction?.htcmds ?: emptyList()
        }
        return emptyList()
    }

    protected fun getUnsupportedSuiteMap(info: DialogInfo): List<String> {
        info.dialogData?.buttons?.firstOrNull {
                it?.action?.type == "com.pt.casino.platform.playermessage.DialogButtonActionOpenGameSuiteMap" && !isSuiteActionSupported(it?.action?.gameSuiteCode) }?.let {
            return it.action?.htcmds ?: emptyList()
        }

        if (info.dialogData?.dialogAsButtonAction?.type == "com.pt.casino.platform.playermessage.DialogButtonActionOpenGameSuiteMap" &&
            !isSuiteActionSupported(info.dialogData?.dialogAsButtonAction?.gameSuiteCode)
        ) {
            return info.dialogData?.dialogAsButtonAction?.htcmds ?: emptyList()
        }
        return emptyList()
    }

    protected fun getGame(gameCode: String?): GameInfo? {
        return gamesRepository.getGame(gameCode ?: "")
    }

    private fun isSuiteActionSupported(suite: String?): Boolean {
        return SuiteHelper.isSuiteActionSupported(repository.configs.licenseeSettings, suite)
    }

    private fun isGameActivity(): Boolean {
        return activity is MultipleGamesActivity
    }

    fun sendMessageHasShown(dialogId: String, sessionId: String? = null) {
        ioScopeNonCancelable.launch {
            runCatching {
                rgService.notifyActionStatus(dialogId, true, null, sessionId)
            }.onFailure {
                Logger.w(e = it, withSentry = true)
            }
        }
    }

    private fun sendErrorMessageHasSkipped(
        info: DialogInfo,
        isImageBroken: Boolean,
        isNoGameWindow: Boolean,
        unsupportedGameCodes: List<String>,
        unsupportedFeatureShop: List<String>,
        unsupportedSuiteMap: List<String>,
        duplicatedCurrentlyOpenedGame: String,
    ) {
        val failureReasons = MessageUtils.makeFailureReasonList(
            isImageBroken,
            isNoGameWindow,
            unsupportedGameCodes,
            unsupportedFeatureShop,
            unsupportedSuiteMap,
            duplicatedCurrentlyOpenedGame,
        )
        rgService.notifyActionStatus(info.dialogId, false, failureReasons, info.sessionId)
    }

    protected suspend fun skipMessage(info: DialogInfo): Boolean {
        val isImageBroken = isImageBroken(info.dialogData?.imageUrl)
        val isNoGameWindow = isNoGameWindow(info)
        val unsupportedGameCodes = getUnsupportedGameCodes(info)
        val unsupportedFeatureShop = getUnsupportedFeatureShop(info)
        val unsupportedSuiteMap = getUnsupportedSuiteMap(info)
        val duplicatedOpenedGame = getDuplicatedCurrentlyOpenedGame(info)

        return when {
            isImageBroken || isNoGameWindow || unsupportedGameCodes.isNotEmpty() ||
                    unsupportedFeatureShop.isNotEmpty() || unsupportedSuiteMap.isNotEmpty() || duplicatedOpenedGame.isNotEmpty() -> {
                ioScopeNonCancelable.launch {
                    runCatching {
                        sendErrorMessageHasSkipped(info, isImageBroken, isNoGameWindow, unsupportedGameCodes, unsupportedFeatureShop, unsupportedSuiteMap, duplicatedOpenedGame)
                    }.onFailure {
                        Logger.w(e = it, withSentry = true)
                    }
                }
                true
            }

            MessageUtils.isMessage(info, "advanced-dialog-nongame") -> false

            // the current screen may ask to hold back incoming messages
            (activity as? ServerMessagesListener)?.shouldSkipMessage() == true -> {
                true
            }

            else -> false
        }
    }

    override fun subscribe() {
        if (!featureEnabled) return
        subscribeOnMessage()
        suspendable.isNotificationSuspendStateFlow()
            .onEach {
                runCatching {
                    Logger.i { "PendingMessagesWaiter - isNotificationSuspendStateFlow:$it" }
                    processPendingMessages()
                }.onFailure {
                    Logger.w(e = it, withSentry = true)
                }
            }
            .onCompletion { }
            .catch { Logger.w(e = it, withSentry = true) }
            .launchIn(uiScopeNonCancelable)
    }

    abstract fun subscribeOnMessage()
}
