/*
 * Declares a subcomponent for WelcomeScreenTabsWrapperFragment and puts its factory into the
 * multibound AndroidInjector factory map, keyed by that fragment's class. The map key must match
 * the runtime class exactly, because lookup goes by the instance's class.
 */
package com.bralevo.unified.main.welcome.di;

import com.bralevo.unified.main.welcome.WelcomeScreenTabsWrapperFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the WelcomeScreenTabsWrapperFragment subcomponent factory into the Android injector map.
 */
@dagger.Module(subcomponents = WelcomeScreenTabsFragmentWrapperModule_ContributesInjector.WelcomeScreenTabsWrapperFragmentSubcomponent.class)
public abstract class WelcomeScreenTabsFragmentWrapperModule_ContributesInjector {

    @Binds
    @ClassKey(WelcomeScreenTabsWrapperFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WelcomeScreenTabsWrapperFragmentSubcomponent.Factory factory);

    /**
     * No modules are listed on this subcomponent, so injection draws only on bindings inherited
     * from the parent component.
     */
    @Subcomponent
    public interface WelcomeScreenTabsWrapperFragmentSubcomponent extends AndroidInjector<WelcomeScreenTabsWrapperFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WelcomeScreenTabsWrapperFragment> {
        }
    }

}
