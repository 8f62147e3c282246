/*
 * Provides SearchFragment's injector by binding a subcomponent factory into Dagger's class-keyed
 * map of injector factories.
 */
package com.bralevo.unified.inappsearch.di;

import com.bralevo.unified.inappsearch.SearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SearchFragmentModule_ContributesInjector.SearchFragmentSubcomponent.class)
public abstract class SearchFragmentModule_ContributesInjector {

    /**
     * Only SearchFragment's exact class maps here; SearchWithGamesPreviewFragment has its own key.
     */
    @Binds
    @ClassKey(SearchFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SearchFragmentSubcomponent.Factory factory);

    /**
     * Lists no modules, so only parent bindings and the fragment itself are visible.
     */
    @Subcomponent
    public interface SearchFragmentSubcomponent
            extends AndroidInjector<SearchFragment> {

        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<SearchFragment> {
        }
    }
}
