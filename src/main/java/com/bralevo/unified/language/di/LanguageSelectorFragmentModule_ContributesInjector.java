/*
 * Defines the subcomponent that field-injects LanguageSelectorFragment and adds its factory to the
 * class-keyed map that the dispatching injector checks when the fragment asks to be injected.
 */
package com.bralevo.unified.language.di;

import com.bralevo.unified.language.LanguageSelectorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LanguageSelectorFragmentModule_ContributesInjector.LanguageSelectorFragmentSubcomponent.class)
public abstract class LanguageSelectorFragmentModule_ContributesInjector {

    @Subcomponent
    public interface LanguageSelectorFragmentSubcomponent extends AndroidInjector<LanguageSelectorFragment> {
        /**
         * Its create method receives the fragment instance and builds a fresh subcomponent to
         * inject that instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LanguageSelectorFragment> {
        }
    }

    @Binds
    @ClassKey(LanguageSelectorFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(LanguageSelectorFragmentSubcomponent.Factory builder);
}
