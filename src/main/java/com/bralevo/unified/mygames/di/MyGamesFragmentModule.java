/*
 * Through @ContributesAndroidInjector, gives MyGamesFragment its own injector subcomponent under
 * whichever component includes this module.
 */
package com.bralevo.unified.mygames.di;

import com.bralevo.unified.mygames.MyGamesFragment;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface MyGamesFragmentModule {
    @ContributesAndroidInjector
    @NotNull
    MyGamesFragment contributesInjector();
}
