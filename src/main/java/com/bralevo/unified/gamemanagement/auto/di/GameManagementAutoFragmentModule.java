package com.bralevo.unified.gamemanagement.auto.di;

import com.bralevo.unified.gamemanagement.auto.GameManagementAutoFragment;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

/**
 * This module is used to supply features for Dagger
 */
@dagger.Module
public interface GameManagementAutoFragmentModule {
    /**
     * Return type selects the fragment; the method is never called directly.
     */
    @NotNull
    @ContributesAndroidInjector
    GameManagementAutoFragment contributesInjector();
}
