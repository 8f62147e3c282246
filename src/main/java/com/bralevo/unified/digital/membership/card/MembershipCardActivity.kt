/*
 * Shows the membership card screen: a view model built from the launching intent's extra supplies
 * UI state that Compose renders, and one-off events that the activity acts on. The state decides
 * whether the activity closes and whether screen brightness is raised while a card is issued. A
 * reconnection delegate, built from the view model, observes the lifecycle from onCreate until
 * onDestroy and also receives alert button clicks.
 */
package com.bralevo.unified.digital.membership.card

import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bralevo.core.model.ui.digital.membership.MembershipCardState
import com.bralevo.core.ui.theme.AppTheme
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.dialogs.AlertButtonListener
import com.bralevo.unified.commons.dialogs.ConnectManagerSnackbar
import com.bralevo.unified.reconnection.ReconnectionDelegate
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.repeatOnStarted
import com.bralevo.utils.setStatusBarColor
import kotlinx.coroutines.flow.collectLatest

class MembershipCardActivity : AppCompatActivity(R.layout.membership_card_activity), ConnectManagerSnackbar,
    AlertButtonListener {
    /**
     * Override to indicate that the snack bar with device offline notification
     * should be shown.
     */
    override fun canShowConnectionSnackbar(): Boolean = true

    /**
     * The factory gets the DISPLAY_USER_DETAILS_KEY boolean extra, or false when there are no
     * extras or the key is absent.
     */
    val viewModel: MembershipCardViewModel by viewModels {
        val applicationContext = applicationContext as Application
        MembershipCardViewModelFactory(applicationContext, intent.extras?.getBoolean("DISPLAY_USER_DETAILS_KEY") ?: false)
    }
    /**
     * Created on first access, which normally happens when onCreate registers it as a lifecycle
     * observer.
     */
    val reconnectionDelegate: ReconnectionDelegate by lazy {
        ReconnectionDelegate(viewModel.reconnectionManager, viewModel)
    }

    override fun onAlertButtonClicked(requestCode: Int, buttonId: Int, extras: Bundle?) {
        Logger.d(javaClass.simpleName, extras.toString())
        reconnectionDelegate.onAlertButtonClicked(requestCode, buttonId, extras)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the content is set up so the delegate sees lifecycle changes from here
        // on; onDestroy removes it.
        lifecycle.addObserver(reconnectionDelegate)

        // Phones are locked to portrait, while tablets keep whatever orientation the system picks.
        if (!AndroidUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setStatusBarColor(
            viewModel.repository.getStatusBarMode(),
            viewModel.repository.getStatusBarColor()
        )
        setContent {
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            // Any composition that sees a logged-out state requests finish, but the content below
            // still composes in that same pass.
            if (!uiState.value.userLoggedIn) {
                finish()
            }
            AppTheme {
                // The brightness boost is composed only while the state is CardIssuedState.
                if (uiState.value.state is MembershipCardState.CardIssuedState) {
                    ScreenBrightnessBooster(brightness = MembershipCardConstants.DESIRED_SCREEN_BRIGHTNESS)
                }
                MembershipCardScreen(
                    cardModel = uiState.value,
                    onAction = viewModel::onAction,
                    debugButtonFactory = viewModel.debugButtonFactory,
                )
            }
        }
        // Events are collected only while the activity is started, and collectLatest cancels an
        // unfinished handler when a newer event arrives.
        lifecycleScope.repeatOnStarted(lifecycle) {
            viewModel.events.collectLatest { handleEvent(it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(reconnectionDelegate)
    }

    fun handleEvent(event: MembershipEvent) {
        // AddToWalletEvent is the only case, and its intent is built and launched.
        when (event) {
            is MembershipEvent.AddToWalletEvent -> {
                val intent = event.intent()
                startActivity(intent)
            }
        }
    }

    private fun closeScreen() {
        finish()
    }
}
