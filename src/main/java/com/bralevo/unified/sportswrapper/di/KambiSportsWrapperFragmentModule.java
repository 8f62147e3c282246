/*
 * Declares through the ContributesAndroidInjector method that KambiSportsWrapperFragment gets its
 * own injector subcomponent, chosen by the return type.
 */
package com.bralevo.unified.sportswrapper.di;

import com.bralevo.unified.sportswrapper.kambi.KambiSportsWrapperFragment;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface KambiSportsWrapperFragmentModule {

    @ContributesAndroidInjector
    @NotNull KambiSportsWrapperFragment contributesInjector();
}
