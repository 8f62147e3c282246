/*
 * Supplies the WelcomeOnboardingContract implementation, annotated as never null for callers.
 */
package com.bralevo.core.model.ui.config.welcome.onboarding;

import org.jetbrains.annotations.NotNull;

public interface WelcomeOnboardingContractProvider {
    @NotNull
    WelcomeOnboardingContract provideWelcomeOnboardingContract();
}
