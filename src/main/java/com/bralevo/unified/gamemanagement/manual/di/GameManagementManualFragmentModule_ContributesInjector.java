/*
 * Registers an injector for GameManagementManualFragment by binding a subcomponent factory into
 * Dagger's class-keyed map of injector factories.
 */
package com.bralevo.unified.gamemanagement.manual.di;

import com.bralevo.unified.gamemanagement.manual.GameManagementManualFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GameManagementManualFragmentModule_ContributesInjector.GameManagementManualFragmentSubcomponent.class)
public abstract class GameManagementManualFragmentModule_ContributesInjector {
    /**
     * Widened to AndroidInjector.Factory<?> so factories for different classes fit one map.
     */
    @Binds
    @ClassKey(GameManagementManualFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            GameManagementManualFragmentSubcomponent.Factory factory);

    /**
     * Installs no modules; bindings come from the parent component and the fragment instance.
     */
    @Subcomponent
    public interface GameManagementManualFragmentSubcomponent
            extends AndroidInjector<GameManagementManualFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GameManagementManualFragment> {
        }
    }
}
