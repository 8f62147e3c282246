/*
 * Declares the subcomponent that injects WebLoginFragment and adds its factory under the
 * fragment's class key, where the dispatching injector finds it.
 */
package com.bralevo.unified.login.di;

import com.bralevo.unified.login.weblogin.WebLoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WebLoginFragmentModule_ContributesInjector.WebLoginFragmentSubcomponent.class)
public abstract class WebLoginFragmentModule_ContributesInjector {

    /**
     * Inheriting from AndroidInjector supplies the single inject method that fills the fragment's
     * injected fields.
     */
    @Subcomponent
    public interface WebLoginFragmentSubcomponent extends AndroidInjector<WebLoginFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebLoginFragment> {
        }
    }

    @Binds
    @ClassKey(WebLoginFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(WebLoginFragmentSubcomponent.Factory builder);
}
