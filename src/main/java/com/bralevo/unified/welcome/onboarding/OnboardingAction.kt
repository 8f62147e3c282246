package com.bralevo.unified.welcome.onboarding

import com.bralevo.unified.utils.Logger

sealed interface OnboardingAction {
    data object OnClose : OnboardingAction
    /**
     * Carries both the preference key and the key used to look up its label.
     */
    data class OnPreferenceSelected(val key: String, val translationKey: String) : OnboardingAction
}

/** Logs an action the screen hands to its view model, by its name and values. */
fun OnboardingAction.logFunctionCall(logger: Logger) = logger.d(this::class.simpleName, toString())
