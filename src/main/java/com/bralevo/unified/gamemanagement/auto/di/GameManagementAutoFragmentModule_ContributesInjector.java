/*
 * Registers an injector for GameManagementAutoFragment by binding a subcomponent factory into
 * Dagger's class-keyed map of injector factories.
 */
package com.bralevo.unified.gamemanagement.auto.di;

import com.bralevo.unified.gamemanagement.auto.GameManagementAutoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GameManagementAutoFragmentModule_ContributesInjector.GameManagementAutoFragmentSubcomponent.class)
public abstract class GameManagementAutoFragmentModule_ContributesInjector {
    /**
     * Injecting this fragment picks this factory by class; a duplicate key elsewhere breaks the
     * build.
     */
    @Binds
    @ClassKey(GameManagementAutoFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            GameManagementAutoFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface GameManagementAutoFragmentSubcomponent
            extends AndroidInjector<GameManagementAutoFragment> {
        /**
         * Its create method takes the fragment instance and binds it into the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GameManagementAutoFragment> {
        }
    }
}
