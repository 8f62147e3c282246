/*
 * Shows the membership card screen: a view model built by a factory from the LobbyApplication
 * supplies UI state to MembershipCardScreen, which sends user actions back through onAction. On
 * phones the status bar is tinted from the view model first. One-off events are collected only
 * while the activity is started and turned into intents.
 */
package com.bralevo.unified.membershipcard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bralevo.core.ui.theme.AppTheme
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.utils.Utils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MembershipCardActivity : AppCompatActivity(R.layout.membership_card_activity) {

    /**
     * The factory runs only when no view model exists yet for this activity, so the same instance
     * is reused across rotation.
     */
    val viewModel by viewModels<MembershipCardViewModel>(factoryProducer = {
        val application = applicationContext as LobbyApplication
        MembershipCardViewModelFactory(application)
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!AndroidUtils.isTablet(this)) {
            Utils.setStatusBarColor(this, viewModel.getStatusBarMode(), viewModel.getStatusBarColor())
        }

        setContent {
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            // Checked on every recomposition, so a logged-out state closes the screen.
            if (!state.userLoggedIn) finish()
            AppTheme {
                MembershipCardScreen(state, viewModel::onAction)
            }
        }

        lifecycleScope.launch {
            // Collection stops on stop and restarts on start, so events are not handled in the
            // background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collectLatest { event ->
                    handleEvent(event)
                }
            }
        }
    }

    fun handleEvent(event: MembershipEvent) {
        when (event) {
            is MembershipEvent.AddToWalletEvent -> {
                // Opens the event URL with ".gpay" appended; startActivity throws if no app
                // handles it.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url + ".gpay")))
            }
        }
    }

    private fun closeScreen() {
        finish()
    }

    override fun finish() {
        super.finish()
        //overrides screen pop animation
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
