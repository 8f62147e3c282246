/*
 * Takes JSON strings from a web page's JavaScript bridge, parses each into an ApiMessageViewModel
 * and turns it into delegate callbacks. Until a message carries a known login state other than
 * Unknown, each message goes only to initial-state setup and the version check. After that,
 * "events-received" messages are dropped and all others pass through the login, view, error and
 * language handlers in that order. currentLoginState persists across calls, so a login callback
 * fires only when the parsed state differs from the last one stored.
 */
package com.zennetix.sportsdk

import android.webkit.JavascriptInterface
import com.zennetix.sportsdk.shared_prefs_manager.SharedPrefKeys
import com.zennetix.sportsdk.utils.ApiMessageViewModel
import com.zennetix.sportsdk.utils.MessageFromApi
import com.google.gson.Gson

/**
 * Every callback this class calls comes from the two delegates passed in, through Kotlin's "by"
 * delegation.
 */
class ApiMessageHandler(
  delegate: OpenViewHandlerDelegate,
  eventHandlerDelegate: ApiMessageEventHandlerDelegate
) : OpenViewHandlerDelegate by delegate, ApiMessageEventHandlerDelegate by eventHandlerDelegate {

  /**
   * Written only by setupApiLoginStateWith and handleLoginChangesFor; it starts as Unknown.
   */
  var currentLoginState: ApiLoginState = ApiLoginState.Unknown
  val decoder = Gson()
  var hasSetupApiLoginState = false
  /**
   * Changed only on an Opap login, where it takes the message's token, or "" when the token is
   * absent.
   */
  var authToken: String = "0";


  /**
   * Annotated so that page JavaScript in a WebView can call it by name.
   */
  @JavascriptInterface
  fun postMessage(msg: String) {
    this.handleIncomingMessages(msg);
  }

  @JavascriptInterface
  fun rememberMe(remember: Boolean) {
    this.apiMessageHandlerDidReceiveRememberMe(remember);
  }

  fun handleIncomingMessages(jsonMessage: String) {
    val message = decoder.fromJson(jsonMessage, MessageFromApi::class.java)
    val viewModel = ApiMessageViewModel(message)

    // The first message only establishes the initial login state
    if (!(hasSetupApiLoginState)) {
      this.setupApiLoginStateWith(viewModel)
      this.handleMojitoVersion(viewModel)
      return
    }

    if (viewModel.type == "events-received") {
      return
    }

    this.handleLoginChangesFor(viewModel)
    this.handleOpenCloseViewsFor(viewModel)

    this.handleErrorMessageFor(viewModel)
    this.handleLanguages(viewModel)
  }

  fun setupApiLoginStateWith(apiMessageViewModel: ApiMessageViewModel) {
    val stringFromApi = apiMessageViewModel.data?.loginState ?: return
    // A login string that matches no ApiLoginState is ignored, as in handleLoginChangesFor.
    val loginStatus = ApiLoginState.values().firstOrNull { it.rawValue == stringFromApi } ?: return
    // Returning on Unknown leaves hasSetupApiLoginState false, so the next message retries setup.
    val state = when (loginStatus) {
      ApiLoginState.Unknown -> return
      else -> loginStatus
    }
    currentLoginState = state
    hasSetupApiLoginState = true
    // Both calls run only once, because later messages skip this method.
    this.apiMessageHandlerReceivedApiInitialized(loginStatus)
    this.apiMessageHandlerSendWrapperVersion()
  }

  fun handleMojitoVersion(apiMessageViewModel: ApiMessageViewModel) {
    apiMessageViewModel.data?.mojitoVersion?.let { this.apiMessageHandlerDidReceiveMojito(it) }
  }

  fun handleLoginChangesFor(apiMessageViewModel: ApiMessageViewModel) {
    val loginStateText = apiMessageViewModel.data?.loginState ?: return
    // This runs before the duplicate-state check, so for Opap a repeated LOGGED_OUT message still
    // reports a manual logout; a change to logged out is reported below.
    if (SDK.isOpap() && loginStateText == "LOGGED_OUT" && currentLoginState == ApiLoginState.LoggedOut) {
      this.apiMessageHandlerReceivedLoggedOut(ApiLogoutReason.ManualLogout)
    }

    val newLoginState = ApiLoginState.values().firstOrNull { it.rawValue == loginStateText } ?: return

    if (newLoginState == ApiLoginState.Unknown) {
      return
    }
    if (newLoginState == currentLoginState) {
      return
    }

    currentLoginState = newLoginState

    when (newLoginState) {
      ApiLoginState.LoggedIn -> {
        // data cannot be null here, because the loginState read above would have returned early.
        val authToken = apiMessageViewModel.data.authToken ?: ""
        if (SDK.isOpap()) {
          this.authToken = authToken
          this.apiMessageHandlerDidReceiveWidgetLogin()
        } else {
          this.apiMessageHandlerReceivedLoggedIn(apiMessageViewModel.data.userId)
          if (SDK.isGoldRush) {
            this.apiMessageHandlerDidReceive(apiMessageViewModel.data)
          }
        }

      }
      ApiLoginState.LoggedOut -> {
        // A reason string that matches no ApiLogoutReason gives null, which reports nothing
        // outside Opap.
        val logoutReason = ApiLogoutReason.values().firstOrNull {
          it.rawValue == apiMessageViewModel.data.logoutReason
        }
        when (logoutReason) {
          ApiLogoutReason.ManualLogout -> this.apiMessageHandlerReceivedLoggedOut(ApiLogoutReason.ManualLogout)
          ApiLogoutReason.AutoLogoutByInactivity -> this.apiMessageHandlerReceivedLoggedOut(ApiLogoutReason.AutoLogoutByInactivity)
          ApiLogoutReason.SessionExpired -> this.apiMessageHandlerReceivedLoggedOut(ApiLogoutReason.SessionExpired)
          ApiLogoutReason.SessionInvalid -> this.apiMessageHandlerReceivedLoggedOut(ApiLogoutReason.SessionInvalid)
          else -> {}
        }
        // For Opap, a change to logged out with no known reason is reported as a manual logout.
        if (SDK.isOpap() && logoutReason == null) {
          this.apiMessageHandlerReceivedLoggedOut(ApiLogoutReason.ManualLogout)
        }
      }
      else -> {}
    }
  }

  fun handleOpenCloseViewsFor(apiMessageViewModel: ApiMessageViewModel) {
    val type = apiMessageViewModel.type ?: return
    val isViewOpen = apiMessageViewModel.data?.isViewOpen
    // A null isViewOpen skips only the login and settings callbacks; a CustomView message is still
    // forwarded below.
    if (isViewOpen != null) {
      when (type) {
        ViewType.LoginView.rawValue -> this.apiMessageHandlerReceivedOpenLogin(isViewOpen)
        ViewType.SettingsView.rawValue -> this.apiMessageHandlerReceivedOpenSettings(isViewOpen)
      }
    }
    if (type == ViewType.CustomView.rawValue) {
      this.apiMessageHandlerReceivedOpenCustom(apiMessageViewModel.data)
    }
  }

  fun handleErrorMessageFor(apiMessageViewModel: ApiMessageViewModel) {
    val errorMessage = apiMessageViewModel.data?.errorMessage ?: ""
    // A null errorCode becomes "". Any non-null code with a non-empty string form, such as 0
    // giving "0", still triggers the alert.
    val errorCode = apiMessageViewModel.data?.errorCode ?: ""

    if (errorMessage.isNotEmpty()) {
      this.apiMessageHandlerReceivedErrorMessage(errorMessage)
    }

    if (errorCode.toString().isNotEmpty()) {
      this.apiMessageHandlerDidReceiveAlertMessage(errorCode.toString())
    }
  }

  fun handleLanguages(apiMessageViewModel: ApiMessageViewModel) {
    // Each of the three fields that is present is sent under its own key, so one message can
    // produce up to three calls.
    apiMessageViewModel.data?.language?.let {
      this.apiMessageHandlerDidReceiveLanguage(SharedPrefKeys.LANGUAGE, it)
    }
    apiMessageViewModel.data?.selectedLanguage?.let {
      this.apiMessageHandlerDidReceiveLanguage(SharedPrefKeys.SELECTED_LANGUAGE, it)
    }
    apiMessageViewModel.data?.defaultLanguage?.let {
      this.apiMessageHandlerDidReceiveLanguage(SharedPrefKeys.DEFAULT_LANGUAGE, it)
    }
  }
}
