/*
 * Shows the update screen and turns the view model's navigation actions into opening the Play
 * Store or finishing with a result. Launch intent extras are read into IntentData when the view
 * model is first created. UI callbacks go straight to view model methods, while its navigation
 * flow is collected in the lifecycle scope. The result starts as cancelled, and only a
 * NavigateBack action sets RESULT_OK.
 */
package com.bralevo.unified.update

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bralevo.core.model.ui.updatescreen.IntentData
import com.bralevo.core.model.ui.updatescreen.UpdateScreenNavigationAction
import com.bralevo.core.ui.theme.AppTheme
import com.bralevo.unified.BaseStyleActivity
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.ext.addOnBackPressedCallback
import com.bralevo.unified.utils.coroutines.repeatOnResumed

class UpdateActivity : BaseStyleActivity() {
    /**
     * The factory lambda runs lazily on first access, after the intent is available. Missing
     * boolean extras become false and a missing URL becomes null.
     */
    val viewModel: UpdateScreenViewModel by viewModels {
        UpdateScreenViewModelFactory(middleLayer, IntentData(
            isForce = intent.getBooleanExtra(EXTRA_KEY_IS_FORCE, false),
            isGooglePlay = intent.getBooleanExtra(EXTRA_KEY_IS_GOOGLE_PLAY, false),
            updateGoogleUrlFromJson = intent.getStringExtra(EXTRA_KEY_GOOGLE_URL_FROM_JSON)
        ), application
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any finish that does not pass through NavigateBack reports cancelled to the caller.
        setResult(Activity.RESULT_CANCELED)

        setContent {
            val state by viewModel.updateScreenUiState.collectAsStateWithLifecycle()

            AppTheme {
                // Remembering each method reference keyed on viewModel keeps the same callbacks
                // across recompositions caused by state changes.
                UpdateScreen(
                    updateScreenUIState = state,
                    onDownloadClick = remember(viewModel) { viewModel::updateActive },
                    onContinueClick = remember(viewModel) { viewModel::onContinueClicked },
                    onConfirmation = remember(viewModel) { viewModel::onConfirmation },
                    onDismissRequest = remember(viewModel) { viewModel::onDismissRequest },
                )
            }
        }

        this.lifecycleScope.repeatOnResumed(this.lifecycle) {
            viewModel.navigationScreenStateFlow.collect { action ->
                if (action != UpdateScreenNavigationAction.Idle) {
                    // Idle is skipped above. Here the market URI is built from this app's own
                    // package name, and the activity then finishes as cancelled.
                    if (action == UpdateScreenNavigationAction.NavigateToGooglePlayAppPage) {
                        val applicationId = packageName
                        val intentGooglePlay = Intent(Intent.ACTION_VIEW)
                        intentGooglePlay.data = Uri.parse("market://details?id=$applicationId")
                        startActivity(intentGooglePlay)
                        setResult(RESULT_CANCELED)
                        supportFinishAfterTransition()
                    } else if (action is UpdateScreenNavigationAction.NavigateToGooglePlayExternalPage) {
                        // Unlike the app-page branch, this leaves the activity open and its result
                        // unchanged.
                        AndroidUtils.openInGooglePlay(this@UpdateActivity, action.url)
                    } else if (action == UpdateScreenNavigationAction.NavigateBack) {
                        setResult(Activity.RESULT_OK)
                        supportFinishAfterTransition()
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Back presses are routed to the view model, whose reaction arrives through the navigation
        // flow.
        addOnBackPressedCallback {
            viewModel.onBackPressed()
        }
    }

    companion object {
        /**
         * Callers must put extras under these keys for IntentData to see them.
         */
        const val EXTRA_KEY_IS_FORCE = "is_force"
        const val EXTRA_KEY_IS_GOOGLE_PLAY = "is_google_play"
        const val EXTRA_KEY_GOOGLE_URL_FROM_JSON = "update_google_play_url_from_json"
    }
}
