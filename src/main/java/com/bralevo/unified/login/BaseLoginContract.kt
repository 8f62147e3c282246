/*
 * Holds the Fragment helpers that open the login dialogs and alerts, and the contracts that divide
 * a login screen into view, presenter, model and navigator. Each helper shows its dialog on the
 * fragment's child fragment manager, so the fragment must be attached when it is called. View
 * takes on the dialog invokers and view-side result callbacks, which do nothing by default.
 * Presenter takes on the result handlers, which have no body, so every presenter must handle the
 * terms and fit-to-play answers. BaseLoginContainer joins the navigator with menu handling for the
 * screen that hosts the fragments.
 */
package com.bralevo.unified.login

import androidx.fragment.app.Fragment
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.features.landingpage.LandingPageState
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.unified.common.IMenuActionHandler
import com.bralevo.unified.common.LobbyActionHandler
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.dialogs.CommonDialogsImpl
import com.bralevo.unified.dialogs.alert.Alert
import com.bralevo.unified.header.HeaderContract
import com.bralevo.unified.ui.IView

/**
 * The raw HTML goes in as the dialog's url argument. The cast throws ClassCastException if the
 * lobby supplies a different CommonDialogs implementation.
 */
fun Fragment.showTermsAndConditions(middleLayer: MiddleLayer, rawHtml: String) {
    (middleLayer.lobby.commonDialogs as CommonDialogsImpl)
        .showTermsAndConditionsDialog(
            url = rawHtml,
            fragmentManager = childFragmentManager,
            eventId = 1000
        )
}

/**
 * Shows the caller's message with a localized OK button. The dialog is tagged "errorDialog" so the
 * fragment manager can find it.
 */
fun Fragment.showErrorAlert(message: String) {
    Alert.builder()
        .requestId(2000)
        .message(message)
        .positiveButton(I18N.get("LOBBY_BUTTON_OK"))
        .show(childFragmentManager, "errorDialog")
}

/**
 * Uses the same CommonDialogsImpl cast as showTermsAndConditions, so it has the same precondition
 * on the lobby's dialogs.
 */
fun Fragment.showFitToPlayDialog(middleLayer: MiddleLayer) {
    (middleLayer.lobby.commonDialogs as CommonDialogsImpl)
        .showFitToPlay(
            manager = childFragmentManager,
            requestId = 999
        )
}

/**
 * Unlike showErrorAlert, this sets no request id and passes a null tag.
 */
fun Fragment.showGamStopSelfExcludedAlert(message: String) {
    Alert.builder()
        .message(message)
        .positiveButton(I18N.get("LOBBY_POPUP_OK"))
        .show(childFragmentManager, null)
}

/**
 * The title and message both come from I18N keys, so callers pass no text.
 */
fun Fragment.showNameVerificationFailAlert() {
    Alert.builder()
        .requestId(1001)
        .title(I18N.get("LOBBY_LOGIN_NAME_VERIFICATION_FAIL_DIALOG_TITLE"))
        .message(I18N.get("LOBBY_LOGIN_NAME_VERIFICATION_FAIL_DIALOG_MESSAGE"))
        .positiveButton(I18N.get("LOBBY_POPUP_OK"))
        .show(childFragmentManager, null)
}

/**
 * Contract shared by the login screens (native, web, external page): the view shows progress,
 * errors and the terms and fit-to-play dialogs, the presenter follows the login events, and the
 * navigator closes the login and opens what comes after it.
 */
interface BaseLoginContract {

    /**
     * Implemented by the view, which opens the terms dialog with the given HTML.
     */
    interface TermsAndConditionsInvoker {
        fun showTermsAndConditions(rawHtml: String)
    }

    interface FitToPlayInvoker {
        fun showFitToPlay()
    }

    /**
     * The presenter side has no default, so each presenter decides what an accepted or declined
     * answer does.
     */
    interface TermsAndConditionsResultHandler {
        fun acceptTermsAndConditions(accepted: Boolean)
    }

    interface FitToPlayResultHandler {
        fun setFitToPlay(fitToPlay: Boolean)
    }

    /**
     * The view side of the result: nothing to do unless the screen overrides it.
     */
    interface TermsAndConditionsResultHandlerView {
        /**
         * The empty default lets a view ignore the answer unless it needs to react.
         */
        fun acceptTermsAndConditions(accepted: Boolean) {}
    }

    interface FitToPlayResultHandlerView {
        fun setFitToPlay(fitToPlay: Boolean) {}
    }

    /**
     * Joins the dialog invokers with the view-side result callbacks, so a view needs to implement
     * only the progress, error, scroll and close members.
     */
    interface View : IView, TermsAndConditionsInvoker, TermsAndConditionsResultHandlerView, FitToPlayInvoker,
        FitToPlayResultHandlerView {
        fun showProgressView()
        fun hideProgressView()
        fun showError(message: String)
        fun showLocalError(message: String)
        fun scrollContentUp()
        fun close()
        fun onGamStopSelfExcluded(message: String)
        fun onNameVerificationFail()
    }

    interface Presenter : HeaderContract.Presenter, LobbyActionHandler, TermsAndConditionsResultHandler,
        FitToPlayResultHandler {
        /** Whether a game launch after the login is under way. */
        val isLaunchingGame: Boolean
        /**
         * Mutable, unlike isLaunchingGame, so the presenter's owner can change it after the
         * presenter is created.
         */
        var fetchUrlOnResume: Boolean
        fun closeLogin()
        fun lockBackButton(locked: Boolean)
        fun onLoginProcessed(loginEvent: LoginEvent)
        fun setStartWithErrorLogin(startWithErrorLogin: Boolean)
    }

    interface Model {
        val currentGame: GameInfo?
        val action: ActionType?
        val menuItemStyle: MenuItemWrapperStyle?
        var stayOnPageAfterLogin: Boolean
        val analyticsParams: Map<String, String>?
        val afterLoginAction: AfterLoginAction?
        fun isPasswordValid(password: String): Boolean
    }

    interface MenuActionHandler {
        fun showForgotPasswordScreen(gameInfo: GameInfo?, loginName: String?)
    }

    interface Navigator : HeaderContract.Navigator {
        fun startMainScreen()
        fun showPopupMessages()
        /**
         * With the defaults, a plain call closes the login as not successful, with no landing page
         * and not logged in.
         */
        fun closeLoginScreen(
            isSuccess: Boolean = false,
            landingPageEntities: LandingPageState = LandingPageState.NONE,
            hasLoggedIn: Boolean = false
        )
        fun showChangePasswordScreen(gameInfo: GameInfo?)
        fun showExternalPageNavigationStrategy(nextMenuItem: MenuItemWrapperStyle?)
        fun showMenuMyAccountFromNavigation(myAccountOption: String?, reload: Boolean)
        /**
         * Does nothing unless a navigator overrides it.
         */
        fun onAfterLoginAction(action: AfterLoginAction) {}
    }

    /**
     * The screen that hosts the login fragments.
     */
    interface BaseLoginContainer : Navigator, IMenuActionHandler {
        /**
         * Looks up the style for a menu item id. It returns null when no style is available.
         */
        fun getMenuItemStyle(menuItemId: String): MenuItemWrapperStyle?
        fun getWelcomeInlineMenuItemStyle(menuItemId: String, menuKey: String): MenuItemWrapperStyle? = null
        fun showLandingPage(landingPage: LandingPageState)
        fun lockBackButton(isLocked: Boolean)
    }
}
