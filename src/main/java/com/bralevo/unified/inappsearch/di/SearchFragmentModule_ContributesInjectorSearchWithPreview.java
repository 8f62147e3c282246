/*
 * Provides the injector for SearchWithGamesPreviewFragment, the second fragment in the search
 * module, by binding a subcomponent factory into Dagger's class-keyed injector map.
 */
package com.bralevo.unified.inappsearch.di;

import com.bralevo.unified.inappsearch.SearchWithGamesPreviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SearchFragmentModule_ContributesInjectorSearchWithPreview.SearchWithGamesPreviewFragmentSubcomponent.class)
public abstract class SearchFragmentModule_ContributesInjectorSearchWithPreview {

    /**
     * Keyed by SearchWithGamesPreviewFragment, so it never collides with the SearchFragment entry.
     */
    @Binds
    @ClassKey(SearchWithGamesPreviewFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SearchWithGamesPreviewFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface SearchWithGamesPreviewFragmentSubcomponent
            extends AndroidInjector<SearchWithGamesPreviewFragment> {

        /**
         * create binds the fragment instance so the subcomponent can inject it.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<SearchWithGamesPreviewFragment> {
        }
    }
}
