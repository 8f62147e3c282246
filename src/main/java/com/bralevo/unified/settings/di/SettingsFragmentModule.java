/*
 * A Dagger module whose @ContributesAndroidInjector method makes Dagger generate an injector
 * subcomponent for SettingsFragment.
 */
package com.bralevo.unified.settings.di;

import com.bralevo.unified.settings.SettingsFragment;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface SettingsFragmentModule {
    @ContributesAndroidInjector
    @NotNull SettingsFragment contributesInjector();
}
