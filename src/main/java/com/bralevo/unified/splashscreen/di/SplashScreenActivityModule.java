/*
 * Dagger module asking dagger-android, through its ContributesAndroidInjector method, to provide
 * an injector for SplashScreenActivity.
 */
package com.bralevo.unified.splashscreen.di;

import com.bralevo.unified.splashscreen.SplashScreenActivity;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface SplashScreenActivityModule {
    @NotNull
    @ContributesAndroidInjector
    SplashScreenActivity contributesInjector();
}
