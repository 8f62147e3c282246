/*
 * Declares a subcomponent that injects LanguageSelectorActivity and puts its factory into a map
 * keyed by the activity class, which Dagger Android's dispatching injector reads when injecting.
 */
package com.bralevo.unified.language.di;

import com.bralevo.unified.language.LanguageSelectorActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LanguageSelectorActivityModule_ContributesInjector.LanguageSelectorActivitySubcomponent.class)
public abstract class LanguageSelectorActivityModule_ContributesInjector {

    @Subcomponent
    public interface LanguageSelectorActivitySubcomponent extends AndroidInjector<LanguageSelectorActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LanguageSelectorActivity> {
        }
    }

    /**
     * Only one entry may exist for each class key, so a second binding for this activity fails the
     * graph build.
     */
    @Binds
    @ClassKey(LanguageSelectorActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(LanguageSelectorActivitySubcomponent.Factory builder);
}
