/*
 * Wires the subcomponent that injects ForgotPasswordFragment and adds its factory to the injector
 * map under the fragment's class key.
 */
package com.bralevo.unified.login.di;

import com.bralevo.unified.login.forgotpassword.ForgotPasswordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ForgotPasswordFragmentModule_ContributesInjector.ForgotPasswordFragmentSubcomponent.class)
public abstract class ForgotPasswordFragmentModule_ContributesInjector {

    @Subcomponent
    public interface ForgotPasswordFragmentSubcomponent extends AndroidInjector<ForgotPasswordFragment> {
        /**
         * Dagger implements this factory: create takes the fragment to inject and returns a
         * subcomponent built for that one instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ForgotPasswordFragment> {
        }
    }

    @Binds
    @ClassKey(ForgotPasswordFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ForgotPasswordFragmentSubcomponent.Factory builder);
}
