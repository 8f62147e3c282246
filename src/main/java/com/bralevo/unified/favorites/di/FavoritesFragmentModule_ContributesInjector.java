/*
 * Lets Dagger build an injector for FavoritesFragment through a subcomponent whose factory is
 * stored in a map keyed by class.
 */
package com.bralevo.unified.favorites.di;

import com.bralevo.unified.favorites.FavoritesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FavoritesFragmentModule_ContributesInjector.FavoritesFragmentSubcomponent.class)
public abstract class FavoritesFragmentModule_ContributesInjector {
    /**
     * Adds the factory under the FavoritesFragment key; a second binding for the same key fails at
     * build time.
     */
    @Binds
    @ClassKey(FavoritesFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FavoritesFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface FavoritesFragmentSubcomponent
            extends AndroidInjector<FavoritesFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FavoritesFragment> {
        }
    }
}
