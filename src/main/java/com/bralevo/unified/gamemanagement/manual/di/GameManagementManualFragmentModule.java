package com.bralevo.unified.gamemanagement.manual.di;

import com.bralevo.unified.gamemanagement.manual.GameManagementManualFragment;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

/**
 * This module is used to supply features for Dagger
 */
@dagger.Module
public interface GameManagementManualFragmentModule {
    /**
     * Return type selects the fragment; the method is never called directly.
     */
    @NotNull
    @ContributesAndroidInjector
    GameManagementManualFragment contributesInjector();
}
