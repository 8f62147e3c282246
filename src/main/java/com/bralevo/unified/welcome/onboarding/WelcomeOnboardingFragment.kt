/*
 * Shows welcome onboarding as a dialog whose Compose content renders the view model's UI state and
 * sends user actions back to it. The view model is built by a factory from the application.
 * One-shot events from the view model are collected while the view exists, and a close event
 * dismisses the dialog. The dialog theme is read from the fragment arguments.
 */
package com.bralevo.unified.welcome.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bralevo.core.ui.theme.AppTheme
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.launchWhenStartedOnce
import kotlinx.coroutines.flow.collectLatest

class WelcomeOnboardingFragment : DialogFragment() {

  private val viewModel: OnboardingViewModel by viewModels {
    OnboardingViewModelFactory(requireActivity().application)
  }

  /**
   * Yields 0 when there are no arguments or the key is absent, since Bundle.getInt defaults to 0.
   */
  override fun getTheme(): Int = arguments?.getInt(THEME_ARGUMENT_KEY) ?: 0

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = ComposeView(requireContext()).apply {
    layoutParams = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )
    // Lets the root view consume touches and take focus.
    isClickable = true
    isFocusable = true
    // Disposes the composition when the view tree's lifecycle owner, the fragment's view
    // lifecycle, is destroyed.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
      AppTheme {
        WelcomeOnboardingScreen(
          uiModel = viewModel.uiState.collectAsStateWithLifecycle().value,
          debugButtonFactory = viewModel.debugButtonFactory,
          onAction = viewModel::onAction,
        )
      }
    }
  }

  override fun onStart() {
    super.onStart()
    (dialog ?: return).window?.apply {
      statusBarColor = context.getColor(android.R.color.white)
      @Suppress("DEPRECATION")
      decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewLifecycleOwner.lifecycleScope.launchWhenStartedOnce(lifecycle) {
      // Runs in the view lifecycle scope, so collection ends when the view is destroyed.
      viewModel.events.collectLatest(::handleEvent)
    }
  }

  private fun handleEvent(event: OnboardingEvent) {
    Logger.i { "Event fired: $event" }
    when (event) {
      is OnboardingEvent.CloseScreen -> dismissAllowingStateLoss()
    }
  }

  companion object {

    const val WELCOME_ONBOARDING_DIALOG_TAG = "WELCOME_ONBOARDING_DIALOG_TAG"
    const val THEME_ARGUMENT_KEY = "THEME_ARGUMENT_KEY"
  }
}
