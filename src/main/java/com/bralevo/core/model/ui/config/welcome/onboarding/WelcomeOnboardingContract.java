/*
 * Builds the onboarding UI model and receives close events and preference key-value selections.
 */
package com.bralevo.core.model.ui.config.welcome.onboarding;

import org.jetbrains.annotations.NotNull;

public interface WelcomeOnboardingContract {
    @NotNull
    WelcomeOnboardingScreenUiModel createUiModel();

    void onCloseEvent();

    void onPreferenceSelected(@NotNull String key, @NotNull String value);
}
