/*
 * Supplies the subcomponent that injects LoginFragment and puts its factory in the injector map,
 * keyed by LoginFragment's class.
 */
package com.bralevo.unified.login.di;

import com.bralevo.unified.login.nativelogin.LoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LoginFragmentModule_ContributesInjector.LoginFragmentSubcomponent.class)
public abstract class LoginFragmentModule_ContributesInjector {

    @Subcomponent
    public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginFragment> {
        }
    }

    @Binds
    @ClassKey(LoginFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(LoginFragmentSubcomponent.Factory builder);
}
