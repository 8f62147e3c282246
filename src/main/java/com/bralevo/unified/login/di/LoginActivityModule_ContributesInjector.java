/*
 * Defines the subcomponent that injects LoginActivity and binds its factory into the class-keyed
 * map that Dagger Android reads when the activity requests injection.
 */
package com.bralevo.unified.login.di;

import com.bralevo.unified.login.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LoginActivityModule_ContributesInjector.LoginActivitySubcomponent.class)
public abstract class LoginActivityModule_ContributesInjector {

    @Subcomponent
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        /**
         * The factory receives the activity instance and creates the subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginActivity> {
        }
    }

    @Binds
    @ClassKey(LoginActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);
}
