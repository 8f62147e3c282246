/*
 * Holds the subcomponent that injects AutoLoginFragment and adds its factory to the injector map,
 * keyed by the fragment class.
 */
package com.bralevo.unified.login.di;

import com.bralevo.unified.login.autologin.AutoLoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AutoLoginFragmentModule_ContributesInjector.AutoLoginFragmentSubcomponent.class)
public abstract class AutoLoginFragmentModule_ContributesInjector {

    /**
     * Extending AndroidInjector gives the subcomponent one inject method for the fragment, called
     * for each instance the factory is given.
     */
    @Subcomponent
    public interface AutoLoginFragmentSubcomponent extends AndroidInjector<AutoLoginFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AutoLoginFragment> {
        }
    }

    @Binds
    @ClassKey(AutoLoginFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AutoLoginFragmentSubcomponent.Factory builder);
}
