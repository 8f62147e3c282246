/*
 * Shows a full-screen Compose reverification prompt inside a DialogFragment and lets a coroutine
 * suspend until the dialog is dismissed. The companion's show builds the dialog with a theme
 * argument and a callback that resumes the waiting continuation. onDismiss fires that callback
 * once and then clears it. Inside, a nav host exchanges actions with the view model, and a
 * collector dismisses the dialog when a close-entire-screen action arrives, which in turn resumes
 * the caller.
 */
package com.bralevo.unified.reverification.prompt.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController
import com.bralevo.core.ui.theme.AppTheme
import com.bralevo.unified.reverification.prompt.ReverificationPromptNavAction
import com.bralevo.unified.reverification.prompt.viewmodel.ReverificationPromptViewModel
import com.bralevo.unified.reverification.prompt.viewmodel.factory.ReverificationPromptViewModelFactory
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

internal class ReverificationPromptDialog : DialogFragment() {
    /**
     * Set only by show and cleared after its first call, so the waiting coroutine is resumed at
     * most once.
     */
    private var onDismissCallback: (() -> Unit)? = null

    private val viewModel: ReverificationPromptViewModel by viewModels {
        ReverificationPromptViewModelFactory(requireActivity().application)
    }

    companion object {
        const val THEME_ARGUMENT_KEY = "THEME_ARGUMENT_KEY"

        /**
         * Attaches the [ReverificationPromptDialog] to the given [FragmentManager], presents it, and waits until dismissed.
         *
         * @param fm The [FragmentManager] to use for showing the dialog.
         * @param styleResource The theme applied to the dialog.
         */
        suspend fun show(
            fm: FragmentManager,
            @StyleRes styleResource: Int
        ) = withContext(Dispatchers.Main) { // dialog should be shown in main thread
            suspendCancellableCoroutine { continuation ->
                val dialog =
                    ReverificationPromptDialog().apply {
                        arguments = bundleOf(THEME_ARGUMENT_KEY to styleResource)
                        onDismissCallback = {
                            if (continuation.isActive) {
                                // The isActive check skips resuming a caller that was already
                                // cancelled. The onCancellation lambda logs the cause if
                                // cancellation races with this resume.
                                continuation.resume(Unit) { cause ->
                                    Logger.e(cause)
                                }
                            }
                        }
                    }
                dialog.show(fm, "REVERIFICATION_PROMPT_DIALOG_TAG")
            }
        }
    }

    /**
     * A value of 0, either from missing arguments or from getInt on an absent key, leaves the
     * dialog on the context's default dialog theme.
     */
    override fun getTheme() = arguments?.getInt(THEME_ARGUMENT_KEY) ?: 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()

        return ComposeView(context).apply {
            layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            isClickable = true
            isFocusable = true
            // Inside apply this resolves to the fragment's isCancelable, because ComposeView has
            // no such property, so back presses and outside taps do not dismiss the dialog.
            isCancelable = false
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    val navController = rememberNavController()

                    // The view model is the nav action holder, so screens emit actions that the
                    // collector in onViewCreated receives.
                    ReverificationPromptNavHost(
                        navController = navController,
                        navActionHolder = viewModel
                    )
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal path, including the dismissAllowingStateLoss call below, so the
        // suspended caller resumes however the dialog closes.
        closeDialog()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getNavigationActionFlow().collectLatest { action ->
                if (action is ReverificationPromptNavAction.CloseEntireScreen) {
                    // Allowing state loss lets the dialog close even after the fragment's state
                    // has been saved.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun closeDialog() {
        onDismissCallback?.invoke()
        onDismissCallback = null
    }
}

/**
 * Shows the reverification prompt with the given theme and suspends until it is dismissed.
 */
suspend fun showReverificationPromptScreen(fragmentManager: FragmentManager, @StyleRes theme: Int) {
    // Switches to the main dispatcher and returns only after the dialog is dismissed.
    ReverificationPromptDialog.show(fragmentManager, theme)
}
