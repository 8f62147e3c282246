/*
 * Supplies GameDetailsActivity's injector by entering a subcomponent factory into Dagger's
 * class-keyed injector map.
 */
package com.bralevo.unified.gamedetails.di;

import com.bralevo.unified.gamedetails.GameDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GameDetailsActivityModule_ContributesInjector.GameDetailsActivitySubcomponent.class)
public abstract class GameDetailsActivityModule_ContributesInjector {

    /**
     * Dagger finds this factory by the activity's class and calls create with the activity.
     */
    @Binds
    @ClassKey(GameDetailsActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            GameDetailsActivitySubcomponent.Factory factory);

    /**
     * Declares no modules, so it only uses parent bindings plus the activity instance.
     */
    @Subcomponent
    public interface GameDetailsActivitySubcomponent extends AndroidInjector<GameDetailsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GameDetailsActivity> {

        }
    }
}
