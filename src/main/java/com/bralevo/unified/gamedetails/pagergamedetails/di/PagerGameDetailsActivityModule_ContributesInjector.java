/*
 * Registers an injector for PagerGameDetailsActivity by binding a subcomponent factory into
 * Dagger's class-keyed map of injector factories.
 */
package com.bralevo.unified.gamedetails.pagergamedetails.di;

import com.bralevo.unified.gamedetails.pagergamedetails.activity.PagerGameDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PagerGameDetailsActivityModule_ContributesInjector.PagerGameDetailsActivitySubcomponent.class)
public abstract class PagerGameDetailsActivityModule_ContributesInjector {
    /**
     * Dagger uses the subcomponent factory itself as the map value for this activity's class.
     */
    @Binds
    @ClassKey(PagerGameDetailsActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PagerGameDetailsActivitySubcomponent.Factory factory);

    /**
     * Has no modules, so only parent bindings and the activity reach it.
     */
    @Subcomponent
    public interface PagerGameDetailsActivitySubcomponent
            extends AndroidInjector<PagerGameDetailsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PagerGameDetailsActivity> {
        }
    }
}
