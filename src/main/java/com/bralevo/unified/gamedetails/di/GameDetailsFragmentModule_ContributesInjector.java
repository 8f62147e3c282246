/*
 * Gives GameDetailsFragment an injector: a subcomponent factory is bound into Dagger's map of
 * injector factories keyed by class.
 */
package com.bralevo.unified.gamedetails.di;

import com.bralevo.unified.gamedetails.GameDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GameDetailsFragmentModule_ContributesInjector.GameDetailsFragmentSubcomponent.class)
public abstract class GameDetailsFragmentModule_ContributesInjector {

    /**
     * The key must match the fragment's exact class; a subclass needs its own entry.
     */
    @Binds
    @ClassKey(GameDetailsFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            GameDetailsFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface GameDetailsFragmentSubcomponent
            extends AndroidInjector<GameDetailsFragment> {

        /**
         * create receives the fragment and returns the injector that fills its fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GameDetailsFragment> {
        }
    }
}
