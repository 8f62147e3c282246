/*
 * Declares landing page handling: a current state that can be read and written, a user-preferred
 * landing page, two FragmentScope values, and obtainLandingPage and reset actions.
 */
package com.bralevo.middle.features.landingpage;

import com.bralevo.unified.commons.fragmentscope.FragmentScope;

import org.jetbrains.annotations.NotNull;

public interface LandingPageHelper {

    @NotNull LandingPageState getState();

    void setState(@NotNull LandingPageState state);

    @NotNull FragmentScope getUserPreferenceFragmentScope();

    @NotNull FragmentScope getTransitionFragmentScope();

    @NotNull LandingPageState getUserPreferredLandingPage();

    void obtainLandingPage();

    void reset();
}
