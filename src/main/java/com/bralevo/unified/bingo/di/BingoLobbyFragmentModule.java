/*
 * Declares a Dagger module whose abstract method, through @ContributesAndroidInjector, marks
 * BingoLobbyFragment as a type that receives its own injector subcomponent.
 */
package com.bralevo.unified.bingo.di;

import com.bralevo.unified.bingo.BingoLobbyFragment;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface BingoLobbyFragmentModule {
    /**
     * Generates the code that creates the {@link BingoLobbyFragmentModule_ContributesInjector.BingoLobbyFragmentSubcomponent}.
     */
    @ContributesAndroidInjector
    @NotNull
    BingoLobbyFragment contributesInjector();
}
