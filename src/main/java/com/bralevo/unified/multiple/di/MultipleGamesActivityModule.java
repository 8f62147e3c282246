/*
 * Asks dagger-android to generate an injector subcomponent for MultipleGamesActivity; unlike the
 * chat and inbox modules, it includes no fragment module.
 */
package com.bralevo.unified.multiple.di;

import com.bralevo.unified.multiple.MultipleGamesActivity;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface MultipleGamesActivityModule {

    @ContributesAndroidInjector
    @NotNull
    MultipleGamesActivity contributesInjector();
}
