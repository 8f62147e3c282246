/*
 * Drives a web bingo lobby screen by choosing a room or lobby URL from the optional game info and
 * passing it to the view, then reacting to web content. Htcmd commands arrive through a handler
 * that is registered in onViewCreated and unregistered in onDestroy. JSON post messages are parsed
 * and mapped to close or open-URL actions using ID lists from the licensee config. When the config
 * enables it, a logout seen on the user state flow closes the screen, and the resumed flag decides
 * whether web errors are shown.
 */
package com.bralevo.unified.bingo.nextgen

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.bralevo.middle.IMiddleLayer
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.commons.model.WebBingoLobbyConfig
import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler
import com.bralevo.unified.commons.webkit.MultipleHtcmdsHandler
import com.bralevo.unified.commons.webkit.UnifiedWebViewClient
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/** Logger's timing and catch marks; like its other entry points they write nothing. */
private fun Logger.startTimer() {}

private fun Logger.logCatch() {}

/**
 * Next Gen Bingo Lobby Presenter.
 */
class BingoLobbyPresenter(
  private val view: BingoLobbyContract.View,
  private val middle: IMiddleLayer,
  private val unifiedWebViewClient: UnifiedWebViewClient,
  private val lifecycleScope: LifecycleCoroutineScope,
  private val gameInfo: LobbyGameInfo?
) : HtcmdCommandEventHandler(
  listOf(
    "goToHomePage", "goToLobby", "goToCashier", "playForReal", "logout",
    "withdrawal", "transaction", "goToExternalPage", "liveOpenUrl", "switchtogame"
  )
), BingoLobbyContract.Presenter {

  /**
   * Built on first access, which is normally the register call in onViewCreated, so onDestroy
   * unregisters that same instance.
   */
  private val multipleHtcmdHandler by lazy { MultipleHtcmdsHandler(unifiedWebViewClient.commandManager, listOf(this)) }
  /**
   * Starts false and is toggled by onResume and onPause; onWebViewError reads it so errors are not
   * shown while the screen is paused.
   */
  private var isViewResumed: Boolean = false

  override fun getWebBingoLobbyConfig(): WebBingoLobbyConfig =
    middle.repository.configs.licenseeSettings.webBingoLobby

  /**
   * With game info, the room URL gets the id under both keys, so an id of 42 yields game_code=42
   * and gamecode=42; without it, the plain lobby URL is used.
   */
  private suspend fun getLaunchUrl() = if (gameInfo != null) {
    middle.getUrls.getUrl(
      UrlType.BINGO_ROOM.id, mapOf("game_code" to gameInfo.id, "gamecode" to gameInfo.id)
    )
  } else {
    middle.getUrls.getUrl(UrlType.BINGO_LOBBY)
  }.also { Logger.startTimer() }

  override fun onViewCreated(context: Context) {
    multipleHtcmdHandler.register()

    // If the URL lookup throws, the message is only logged and the view never receives a URL.
    lifecycleScope.launch {
      try {
        withContext(Dispatchers.IO + Job()) { getLaunchUrl() }.let { view.onLobbyUrl(it) }
      } catch (e: Throwable) {
        Logger.i(e.message)
      }
    }

    // The config is read once here, so changing imsLogoutEnabled later does not start or stop this
    // collection.
    if (getWebBingoLobbyConfig().imsLogoutEnabled) {
      middle.userService.userStateFlow
        .filter { !it.isLoggedIn }
        .flowOn(Dispatchers.IO)
        .onEach {
          try {
            Logger.startTimer()
            view.forceClose()
          } catch (e: Throwable) {
            Logger.logCatch()
          }
        }
        .onCompletion { }
        .catch { Logger.logCatch() }
        .launchIn(lifecycleScope)
    }
  }

  /**
   * Only the home and lobby actions do anything; the other registered actions are just logged.
   */
  override fun onCommand(command: Htcmd) {
    Logger.i(command.toString())
    // Closing is skipped while either kind of re-login is in progress, so reconnection is not cut
    // short.
    when (command.action) {
      "goToHomePage", "goToLobby" -> if (!middle.reconnectionManager.isTryReLogin()
        && !middle.reconnectionManager.isIPChangeReLoginProcessing()
      ) {
        view.forceClose()
      }
    }
  }

  private val gson = Gson()

  override fun handlePostMessage(message: String) {
    Logger.startTimer()
    lifecycleScope.launch {
      try {
        withContext(Dispatchers.IO + Job()) {
          gson.fromJson(message, BingoPostMessage::class.java)
        }.also { Logger.i(it.toString()) }.let {
          // Close IDs are checked first, so a classId listed in both config lists only closes the
          // screen; a missing body or URL does nothing.
          when (it.classId) {
            in getWebBingoLobbyConfig().closeCommandIds -> view.forceClose()
            in getWebBingoLobbyConfig().openUrlCommandsIds -> it.body?.externalUrl?.let(view::openExternalUrl)
          }
        }
      } catch (e: Throwable) {
        Logger.i(e.message)
      }
    }
  }

  override fun setNotShowExitDialogAgain(notShowExitDialogAgain: Boolean) {
    middle.gamePreferences.notShowExitDialogAgain = notShowExitDialogAgain
  }

  override fun onDestroy() {
    multipleHtcmdHandler.unregister()
  }

  /**
   * Reconnect failure is ignored, and a page timeout is handled exactly like a web view error.
   */
  fun onFailedToReconnect() = Unit
  override fun onPageTimeout() = onWebViewError()

  override fun onResume() {
    isViewResumed = true
  }

  override fun onPause() {
    isViewResumed = false
  }

  /**
   * The flag is not used; this reloads the URL the same way onViewCreated does.
   */
  override fun onReconnected(reconnected: Boolean) {
    Logger.startTimer()
    lifecycleScope.launch {
      try {
        withContext(Dispatchers.IO + Job()) { getLaunchUrl() }.let {
          view.onLobbyUrl(it)
        }
      } catch (e: Throwable) {
        Logger.i(e.message)
      }
    }
  }

  override fun onReconnectionDialogClose() {
    Logger.startTimer()
    view.forceClose()
  }

  override fun onBackButtonClicked() {
    // The exit dialog appears unless setNotShowExitDialogAgain earlier stored true.
    val showExitDialog = !middle.gamePreferences.notShowExitDialogAgain
    view.closeGame(showExitDialog)
  }

  override fun onWebViewError() {
    if (isViewResumed) {
      view.showBlankPage()
      view.showFatalError()
    }
  }

  /**
   * Gson target for post messages; body is optional and defaults to null.
   */
  data class BingoPostMessage(
    @SerializedName("classId")
    val classId: Int,
    @SerializedName("body")
    val body: BingoPostMessageBody? = null
  )

  data class BingoPostMessageBody(
    @SerializedName("externalUrl")
    val externalUrl: String? = null
  )
}
