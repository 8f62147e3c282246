package com.bralevo.unified.about.di;

import com.bralevo.unified.about.AboutFragment;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

/**
 * The Dagger module that contributes the injector for
 * {@link AboutFragment}.
 */
@dagger.Module
public interface AboutFragmentModule {
    /**
     * Generates the code that creates the {@link AboutFragmentModule_ContributesInjector.AboutFragmentSubcomponent}.
     */
    @ContributesAndroidInjector
    @NotNull
    AboutFragment contributesInjector();
}
