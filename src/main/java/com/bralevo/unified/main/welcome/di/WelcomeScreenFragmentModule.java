/*
 * Through @ContributesAndroidInjector, this module has Dagger provide member injection for
 * WelcomeScreenFragment; the method itself is never invoked directly.
 */
package com.bralevo.unified.main.welcome.di;

import com.bralevo.unified.main.welcome.WelcomeScreenFragment;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

/** Contributes an Android injector for WelcomeScreenFragment. */
@dagger.Module
public interface WelcomeScreenFragmentModule {

    @ContributesAndroidInjector
    @NotNull
    WelcomeScreenFragment contributesInjector();
}
