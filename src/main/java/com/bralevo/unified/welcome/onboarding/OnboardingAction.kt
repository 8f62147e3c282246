package com.bralevo.unified.welcome.onboarding

sealed interface OnboardingAction {
    data object OnClose : OnboardingAction
    /**
     * Carries both the preference key and the key used to look up its label.
     */
    data class OnPreferenceSelected(val key: String, val translationKey: String) : OnboardingAction
}
