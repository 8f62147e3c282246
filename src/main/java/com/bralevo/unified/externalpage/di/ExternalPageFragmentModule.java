/*
 * Requests an injector subcomponent for ExternalPageFragment; contributesInjector is never called
 * directly.
 */
package com.bralevo.unified.externalpage.di;

import com.bralevo.unified.externalpage.ExternalPageFragment;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface ExternalPageFragmentModule {
    @ContributesAndroidInjector
    @NotNull ExternalPageFragment contributesInjector();
}
