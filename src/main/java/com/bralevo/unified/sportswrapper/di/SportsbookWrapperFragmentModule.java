/*
 * Declares through the ContributesAndroidInjector method that SportsbookWrapperFragment gets its
 * own injector subcomponent, picked by the return type.
 */
package com.bralevo.unified.sportswrapper.di;

import com.bralevo.unified.sportswrapper.sportsbook.SportsbookWrapperFragment;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface SportsbookWrapperFragmentModule {

    @ContributesAndroidInjector
    @NotNull SportsbookWrapperFragment contributesInjector();
}
