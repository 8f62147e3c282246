/*
 * Adds a WelcomeScreenFragment subcomponent to the graph and binds its factory into the
 * AndroidInjector factory map under WelcomeScreenFragment.class. Injection requests for that
 * fragment are routed to this factory by their class.
 */
package com.bralevo.unified.main.welcome.di;

import com.bralevo.unified.main.welcome.WelcomeScreenFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the WelcomeScreenFragment subcomponent factory into the Android injector map.
 */
@dagger.Module(subcomponents = WelcomeScreenFragmentModule_ContributesInjector.WelcomeScreenFragmentSubcomponent.class)
public abstract class WelcomeScreenFragmentModule_ContributesInjector {

    @Binds
    @ClassKey(WelcomeScreenFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WelcomeScreenFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface WelcomeScreenFragmentSubcomponent extends AndroidInjector<WelcomeScreenFragment> {

        /**
         * The Factory implementation is generated by Dagger, and each create call yields a new
         * subcomponent for one fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WelcomeScreenFragment> {
        }
    }

}
