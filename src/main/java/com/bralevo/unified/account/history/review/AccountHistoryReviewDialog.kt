/*
 * Shows a Compose screen in a dialog that cannot be cancelled by the user, and lets a coroutine
 * wait until that dialog closes. The companion's show suspends on the main thread until onDismiss
 * runs the stored callback. After the view is created, view model events are collected. A close
 * event dismisses the dialog, and an open-history event starts an activity for its result. Any
 * result from that activity also dismisses the dialog.
 */
package com.bralevo.unified.account.history.review

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bralevo.core.ui.theme.AppTheme
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.launchWhenStartedOnce
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

class AccountHistoryReviewDialog : DialogFragment() {
    companion object {
        private const val ACCOUNT_HISTORY_REVIEW_DIALOG_TAG = "ACCOUNT_HISTORY_REVIEW_DIALOG_TAG"

        // Shows the dialog and suspends until it is dismissed.
        suspend fun show(manager: FragmentManager) = withContext(Dispatchers.Main) {
            // The continuation is resumed only from onDismissCallback. The isActive check skips
            // the resume if the waiting coroutine was already cancelled.
            suspendCancellableCoroutine { continuation ->
                val instance = AccountHistoryReviewDialog().apply {
                    onDismissCallback = {
                        if(continuation.isActive)
                            continuation.resume(Unit) {
                                // Runs only if the coroutine is cancelled while this resume is
                                // being delivered.
                                Logger.d("show: cancelled")
                            }
                    }
                }
                instance.show(manager, ACCOUNT_HISTORY_REVIEW_DIALOG_TAG)
            }
        }
    }

    /**
     * Kept only on this instance and not written to saved state, so a dialog the framework
     * recreates starts with null here.
     */
    private var onDismissCallback: (() -> Unit)? = null
    /**
     * Invoking and then clearing the callback makes any later onDismiss a no-op, so the waiting
     * coroutine resumes at most once.
     */
    private fun dispose() {
        onDismissCallback?.invoke()
        onDismissCallback = null
    }

    private val viewModel by viewModels<AccountHistoryReviewViewModel> {
        AccountHistoryReviewViewModelFactory(requireActivity().application)
    }

    /**
     * Registered as a property initializer, so it runs during construction, before the fragment is
     * created, as the Activity Result API requires.
     */
    private val historyPageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        Logger.d("onActivityResult($it)")
        // Dismisses whatever the result code is, so returning from the history page always closes
        // this dialog.
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        isClickable = true
        isFocusable = true

        // Blocks back press and outside touches, so only events or an activity result can dismiss
        // the dialog.
        isCancelable = false

        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            AppTheme {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                AccountHistoryReviewScreen(uiState, viewModel::onAction)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        dispose()
    }

    private fun onEvent(event: AccountHistoryReviewEvent) {
        Logger.d("onEvent($event)")

        when (event) {
            is AccountHistoryReviewEvent.CloseEvent ->
                dismissAllowingStateLoss()

            is AccountHistoryReviewEvent.OpenHistoryEvent -> {
                val intent = Intent(requireContext(), event.params.clazz).apply {
                    putExtras(event.params.extras)
                }
                historyPageLauncher.launch(intent)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Clears the default window background so only the composed screen is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launchWhenStartedOnce(lifecycle) {
            viewModel.events
                .collectLatest { onEvent(it) }
        }
    }
}

/**
 * Shows the account history review screen
 */
suspend fun showAccountHistoryReviewScreen(fragmentManager: FragmentManager) {
    // Returns only after the dialog has been dismissed.
    AccountHistoryReviewDialog.show(fragmentManager)
}
