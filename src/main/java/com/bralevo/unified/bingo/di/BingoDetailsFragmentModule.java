/*
 * Declares a Dagger module whose one abstract method, marked @ContributesAndroidInjector, names
 * BingoDetailsFragment as a type that gets its own injector subcomponent.
 */
package com.bralevo.unified.bingo.di;

import com.bralevo.unified.bingo.BingoDetailsFragment;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface BingoDetailsFragmentModule {
    /**
     * Generates the code that creates the {@link BingoDetailsFragmentModule_ContributesInjector.BingoDetailsFragmentSubcomponent}.
     */
    @ContributesAndroidInjector
    @NotNull
    BingoDetailsFragment contributesInjector();
}
