/*
 * Registers a Dagger subcomponent for CasinoScreenFragment. Its factory is bound into the
 * multibound map of AndroidInjector factories under the key CasinoScreenFragment.class, and
 * dispatching injection looks it up there by the fragment's runtime class.
 */
package com.bralevo.unified.main.casino.di;

import com.bralevo.unified.main.casino.regular.CasinoScreenFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the CasinoScreenFragment subcomponent factory into the Android injector map.
 */
@dagger.Module(subcomponents = CasinoScreenFragmentModule_ContributesInjector.CasinoScreenFragmentSubcomponent.class)
public abstract class CasinoScreenFragmentModule_ContributesInjector {

    @Binds
    @ClassKey(CasinoScreenFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CasinoScreenFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface CasinoScreenFragmentSubcomponent extends AndroidInjector<CasinoScreenFragment> {

        /**
         * Dagger generates this factory; create(fragment) builds a fresh subcomponent, which then
         * injects that fragment's fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CasinoScreenFragment> {
        }
    }

}
