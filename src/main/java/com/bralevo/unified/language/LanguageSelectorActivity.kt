/*
 * Hosts the first-run language choice. If the middle layer's language manager already reports a
 * selection, the activity finishes at once. Otherwise it shows its layout and places
 * LanguageSelectorFragment in the container. The activity also serves as the fragment's navigator.
 * startSplashScreen is the only navigator method with a body: it opens the splash screen, passes
 * on any "configJson" extra and finishes.
 */
package com.bralevo.unified.language

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.bralevo.middle.userservice.AfterLoginAction
import com.bralevo.unified.BaseStyleActivity
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.splashscreen.SplashScreenActivity

class LanguageSelectorActivity : BaseStyleActivity(), LanguageSelectorContract.Navigator {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isLanguageSelected) {
            finish()
        } else {
            setContentView(R.layout.activity_language_selector)
            // The fragment is added only on a fresh start. After recreation the fragment manager
            // restores the existing fragment, and replacing it again would discard the saved
            // selection.
            if(savedInstanceState == null) {
                supportFragmentManager.commit {
                    replace(
                        R.id.fragmentsContainer,
                        LanguageSelectorFragment.newInstance()
                    )
                }
            }
        }
    }

    override fun startSplashScreen() {
        val intent = Intent(this, SplashScreenActivity::class.java)
        // Passes on the config JSON this activity was launched with, so the splash screen receives
        // the same input.
        getIntent().getExtras()?.let {
            if(it.containsKey("configJson")) {
                intent.putExtra("configJson", it.getString("configJson"))
            }
        }
        startActivity(intent)
        // Finishing removes the selector from the back stack, so pressing Back on the splash
        // screen does not return here.
        finish()
    }

    /**
     * Re-read from the middle layer on every access, so it reflects a selection made during this
     * screen's lifetime.
     */
    private val isLanguageSelected: Boolean
        get() {
            val application = application as LobbyApplication
            return application.middleLayer.languageManager.languageSelected()
        }

    /**
     * Returns the same flag: true once a language has been chosen.
     */
    override val ignoreMiddleLayerInitError: Boolean
        get() = isLanguageSelected

    /**
     * The navigator callbacks from here on have empty bodies on this screen.
     */
    override fun closeCurrentScreen() {
    }

    override fun enqueueClosingCurrentScreen() {
    }

    override fun goToBingoScreen() {
    }

    override fun goToMainScreen() {
    }

    override fun goToWelcomeScreen(firstValue: String?, secondValue: String?) {
    }

    override fun launchApp(flag: Boolean) {
    }

    override fun navigateToForceUpdateScreen() {
    }

    override fun processDeepLink(flag: Boolean) {
    }

    override fun showAutoLogin(first: String?, second: String?, third: String?, fourth: String?, extras: Bundle?) {
    }

    override fun showDeposit(flag: Boolean) {
    }

    override fun showMenu() {
    }

    override fun showMyAccountFromHeader() {
    }

    override fun showRegistration(gameInfo: GameInfo?, flag: Boolean) {
    }

    override fun showResponsibleGaming(value: String?) {
    }

    override fun showSearch() {
    }

    override fun showSearch(query: String?) {
    }

    override fun showStandardLogin(action: AfterLoginAction?, flag: Boolean) {
    }

    override fun showSuccessfulRegistrationMessage() {
    }

}
