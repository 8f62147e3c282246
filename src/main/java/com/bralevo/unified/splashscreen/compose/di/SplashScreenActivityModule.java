/*
 * Uses @ContributesAndroidInjector to create a dedicated injector subcomponent for
 * SplashScreenActivity under the including component.
 */
package com.bralevo.unified.splashscreen.compose.di;

import com.bralevo.unified.splashscreen.SplashScreenActivity;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface SplashScreenActivityModule {

    @ContributesAndroidInjector
    @NotNull
    SplashScreenActivity contributesInjector();
}
