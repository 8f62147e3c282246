/*
 * Hosts a passkey enrollment bottom sheet in a transparent dialog, drawn with Compose from the
 * view model's screen state. The enrollment state decides what happens: Success or Canceled closes
 * the dialog, and Error shows a message dialog. Every close path runs through closeDialog, which
 * fires a one-shot callback. The companion's show sets that callback to resume a suspended caller,
 * so the caller continues once the dialog goes away.
 */
package com.bralevo.unified.login.passkeylogin

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bralevo.core.model.ui.passkeylogin.UiState
import com.bralevo.core.ui.common.SimpleDialogBase
import com.bralevo.core.ui.theme.AppTheme
import com.bralevo.unified.LobbyApplication
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

class PasskeyDialogFragment : DialogFragment() {

    /**
     * The factory lambda runs on first access to viewModel, so the fragment must be attached by
     * then; it casts the application context to LobbyApplication to reach the shared middle layer.
     */
    val viewModel by viewModels<PasskeyDialogViewModel> {
        val middleLayer = (context?.applicationContext as LobbyApplication).middleLayer
        PasskeyDialogViewModelFactory(
            userService = middleLayer.userService,
            onPasskeyCreated = { middleLayer.showPasskeyEnrollmentSuccess() },
            commonStyles = middleLayer.repository.commonStyles,
            application = requireActivity().application,
        )
    }

    /**
     * Only show sets this; closeDialog clears it after the first call, so the waiting caller is
     * resumed once however many close paths fire.
     */
    private var onDismissCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Transparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {


                val uiState by viewModel.screenUiState.collectAsStateWithLifecycle()
                val passkeyEnrollmentState = uiState.passkeyEnrollmentState

                // Keyed on the enrollment state, so the effect reruns each time that state changes
                // rather than on every recomposition.
                LaunchedEffect(passkeyEnrollmentState) {
                    if (
                        uiState.passkeyEnrollmentState is UiState.Success ||
                        uiState.passkeyEnrollmentState is UiState.Canceled
                    ) {
                        closeDialog()
                    }
                }

                AppTheme {

                    // The error dialog is drawn on top of the sheet, not in place of it, and uses
                    // the error message as its title.
                    if (uiState.passkeyEnrollmentState is UiState.Error) {
                        val errorDialogConfig = uiState.configs.errorDialogConfig

                        SimpleDialogBase(
                            onDismiss = ::closeErrorDialog,
                            config = errorDialogConfig,
                            title = (uiState.passkeyEnrollmentState as UiState.Error).message,
                            button1Text = I18N["LOBBY_BUTTON_OK"],
                            onButton1Click = ::closeErrorDialog
                        )
                    }


                    PasskeyEnrollmentBottomSheet(
                        screenUiState = uiState,
                        onDismissRequest = {
                            viewModel.onSkipClicked()
                            closeDialog()
                        },
                        onContinueClick = {
                            viewModel.onContinueClicked(context)
                        }
                    )
                }
            }
        }
    }

    /**
     * Back presses and outside touches also end here, so the suspended caller resumes on those
     * too.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        closeDialog()
    }

    /**
     * One close can reach this twice, because dismiss() itself leads back to onDismiss. dismiss is
     * skipped when the fragment is detached or its state is saved, since a fragment transaction is
     * not allowed then.
     */
    fun closeDialog() {
        onDismissCallback?.invoke()
        onDismissCallback = null
        if (isAdded && !isStateSaved) dismiss()
    }

    /**
     * Reports the acknowledged error to the view model, then closes the whole dialog, not just the
     * error.
     */
    fun closeErrorDialog() {
        viewModel.onErrorDismissClicked()
        closeDialog()
    }

    companion object {
        private val LOG_TAG = javaClass.simpleName

        // Shows the dialog and suspends until it is dismissed
        suspend fun show(manager: FragmentManager) = withContext(Dispatchers.Main) {

            suspendCancellableCoroutine<Unit> { continuation ->


                val dialog = PasskeyDialogFragment()

                dialog.onDismissCallback = {

                    if (continuation.isActive) {
                        // The onCancellation handler runs only if the coroutine is cancelled
                        // before the resumed value is delivered; it just logs.
                        continuation.resume(
                            value = Unit,
                            onCancellation = { throwable ->
                                Log.e(LOG_TAG, "Coroutine was cancelled after resume", throwable)
                            }
                        )
                    }

                }

                dialog.show(manager, "passkey_enrollment_dialog_tag")
            }


        }

    }
}
