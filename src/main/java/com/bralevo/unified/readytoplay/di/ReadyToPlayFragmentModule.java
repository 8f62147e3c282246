/*
 * Uses @ContributesAndroidInjector so that ReadyToPlayFragment receives a dedicated injector
 * subcomponent from the including component.
 */
package com.bralevo.unified.readytoplay.di;

import com.bralevo.unified.readytoplay.ReadyToPlayFragment;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface ReadyToPlayFragmentModule {
    @ContributesAndroidInjector
    @NotNull
    ReadyToPlayFragment contributesInjector();
}
