/*
 * A Dagger module whose single @ContributesAndroidInjector method makes Dagger generate a
 * subcomponent and an injector factory for MainScreenWithTabsFragment.
 */
package com.bralevo.unified.main.withtabs.di;

import com.bralevo.unified.main.withtabs.MainScreenWithTabsFragment;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface MainScreenWithTabsFragmentModule {
    @ContributesAndroidInjector
    @NotNull MainScreenWithTabsFragment contributesInjector();
}
