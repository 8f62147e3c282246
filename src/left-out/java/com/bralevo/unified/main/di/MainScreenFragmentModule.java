/*
 * Dagger module whose ContributesAndroidInjector method asks Dagger for a subcomponent that
 * injects MainScreenFragment instances.
 */
package com.bralevo.unified.main.di;

import com.bralevo.unified.main.MainScreenFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@Module
public interface MainScreenFragmentModule {

    @NotNull
    @ContributesAndroidInjector
    MainScreenFragment contributesInjector();
}
