/*
 * Asks dagger-android to generate an injector subcomponent for MoreAppsFragment, installed
 * wherever this module is included.
 */
package com.bralevo.unified.moreapp.di;

import com.bralevo.unified.moreapp.MoreAppsFragment;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface MoreAppsFragmentModule {

    @ContributesAndroidInjector
    @NotNull
    MoreAppsFragment contributesInjector();
}
