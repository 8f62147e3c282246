/*
 * Declares the subcomponent that injects ChangePasswordFragment and adds its factory to the
 * class-keyed map that the dispatching injector uses to find a factory.
 */
package com.bralevo.unified.login.di;

import com.bralevo.unified.login.changepassword.ChangePasswordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChangePasswordFragmentModule_ContributesInjector
        .ChangePasswordFragmentSubcomponent.class)
public abstract class ChangePasswordFragmentModule_ContributesInjector {

    @Subcomponent
    public interface ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangePasswordFragment> {
        }
    }

    @Binds
    @ClassKey(ChangePasswordFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ChangePasswordFragmentSubcomponent.Factory builder);
}
