/*
 * The @ContributesAndroidInjector method lets Dagger inject members into
 * WelcomeScreenTabsWrapperFragment; it is read at build time by the annotation processor, not
 * called.
 */
package com.bralevo.unified.main.welcome.di;

import com.bralevo.unified.main.welcome.WelcomeScreenTabsWrapperFragment;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

/** Contributes an Android injector for WelcomeScreenTabsWrapperFragment. */
@dagger.Module
public interface WelcomeScreenTabsFragmentWrapperModule {

    @ContributesAndroidInjector
    @NotNull
    WelcomeScreenTabsWrapperFragment contributesInjector();
}
