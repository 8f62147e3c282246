/*
 * Binds the factory of a GameSectionDetailsFragment subcomponent into the map of AndroidInjector
 * factories, keyed by GameSectionDetailsFragment.class. When a fragment of that exact class asks
 * for injection, the dispatcher finds this entry and uses it.
 */
package com.bralevo.unified.main.gamelist.sectiondetails.di;

import com.bralevo.unified.main.gamelist.sectiondetails.GameSectionDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the GameSectionDetailsFragment subcomponent factory into the Android injector map.
 */
@dagger.Module(subcomponents = GameSectionDetailsFragmentModule_ContributesInjector.GameSectionDetailsFragmentSubcomponent.class)
public abstract class GameSectionDetailsFragmentModule_ContributesInjector {

    @Binds
    @ClassKey(GameSectionDetailsFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GameSectionDetailsFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface GameSectionDetailsFragmentSubcomponent extends AndroidInjector<GameSectionDetailsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GameSectionDetailsFragment> {
        }
    }

}
