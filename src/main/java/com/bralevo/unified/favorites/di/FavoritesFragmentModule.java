/*
 * Tells Dagger to create an injector subcomponent for FavoritesFragment so the fragment can
 * receive its dependencies.
 */
package com.bralevo.unified.favorites.di;

import com.bralevo.unified.favorites.FavoritesFragment;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface FavoritesFragmentModule {
    @NotNull
    @ContributesAndroidInjector
    FavoritesFragment contributesInjector();
}
