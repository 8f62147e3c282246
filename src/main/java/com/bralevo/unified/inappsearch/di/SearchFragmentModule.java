/*
 * Asks Dagger for two injectors, one for SearchFragment and one for
 * SearchWithGamesPreviewFragment.
 */
package com.bralevo.unified.inappsearch.di;

import com.bralevo.unified.inappsearch.SearchFragment;
import com.bralevo.unified.inappsearch.SearchWithGamesPreviewFragment;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface SearchFragmentModule {
    @NotNull
    @ContributesAndroidInjector
    SearchFragment contributesInjector();

    /**
     * A separate method is needed per fragment class, each producing its own subcomponent.
     */
    @NotNull
    @ContributesAndroidInjector
    SearchWithGamesPreviewFragment contributesInjectorSearchWithPreview();
}
