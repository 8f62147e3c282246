/*
 * Tells Dagger to create an injector subcomponent for GameDetailsFragment, letting the fragment
 * receive its dependencies.
 */
package com.bralevo.unified.gamedetails.di;

import com.bralevo.unified.gamedetails.GameDetailsFragment;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface GameDetailsFragmentModule {

    @NotNull
    @ContributesAndroidInjector
    GameDetailsFragment contributesInjector();

}
