/*
 * Activity that hosts a messaging fragment supplied by the subclass inside activity_messaging and
 * acts as its navigator. On a fresh start it places the fragment once. It closes with the
 * activity's transition, opens URLs in an external browser, and reports a return to the main
 * screen through a result code. Several navigator actions have empty bodies here.
 */
package com.bralevo.unified.messaging

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bralevo.middle.bottomtoast.BottomToastManager
import com.bralevo.unified.R
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.model.GameInfo

abstract class MessagingActivity: BaseBottomToastHandlerActivity(), MessagingContract.Navigator, BottomToastManager.ViewLayerInterface {
    companion object {
        const val REQUEST_CODE = 10003
        /**
         * Result code set by goToMainScreen, so the launching screen can tell a main-screen
         * request from an ordinary close.
         */
        const val GO_TO_MAIN_SCREEN = 1

        /**
         * Starts the given intent with slide-in and slide-out animations passed as activity
         * options.
         */
        fun startIntent(context: Context, intent: Intent) {
            context.startActivity(intent, ActivityOptions.makeCustomAnimation(context, R.anim.slide_in, R.anim.slide_out).toBundle())
        }
    }

    override val fragmentContainerId = R.id.content_layout
    override val popupFragmentContainerId = R.id.popup_content_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This goes through the base setContentView, which also creates bottomToastHelper, so it
        // must run before any toast is handled.
        setContentView(R.layout.activity_messaging)

        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and replacing it again would discard that state.
        if (savedInstanceState == null) {
            replaceFragment(fragmentInstance())
        }
    }

    abstract fun fragmentInstance(): Fragment

    override fun runGameWithParams(params: LaunchGameParams) {
    }

    override fun openUrlInBrowser(url: String) {
        AndroidUtils.openUrlInExternalBrowser(this, url, statistics = null)
    }

    override fun closeCurrentScreen() {
        // Finishes the activity, running a shared-element return transition if one is set up.
        supportFinishAfterTransition()
    }

    override fun goToMainScreen() {
        // The result is set before closing so that it is delivered with the finish.
        setResult(GO_TO_MAIN_SCREEN)
        closeCurrentScreen()
    }

    /**
     * Bottom toast messages are always allowed on this screen.
     */
    override fun canShowMessage(): Boolean = true

    override fun enqueueClosingCurrentScreen() {
        // Unused
    }

    override fun onLogoutSelectItem() {
        // Unused
    }

    override fun showDeposit(isSilent: Boolean) {
        // Unused
    }

    override fun showMenu() {
        // Unused
    }

    override fun showSearch(search: String?) {
        // Unused
    }

    override fun showRegistration(gameInfo: GameInfo?, autoOpenWelcomeGifts: Boolean) {
        // Unused
    }

    override fun showSuccessfulRegistrationMessage() {
        // Unused
    }
}
