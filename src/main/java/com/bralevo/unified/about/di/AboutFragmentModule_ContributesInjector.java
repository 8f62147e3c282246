/*
 * Registers an injector factory for AboutFragment. The @Binds method puts
 * AboutFragmentSubcomponent.Factory into a map of AndroidInjector.Factory values keyed by the
 * AboutFragment class. The subcomponents attribute attaches that subcomponent to whichever
 * component installs this module.
 */
package com.bralevo.unified.about.di;

import com.bralevo.unified.about.AboutFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AboutFragmentModule_ContributesInjector.AboutFragmentSubcomponent.class)
public abstract class AboutFragmentModule_ContributesInjector {
  @Binds
  @IntoMap
  @ClassKey(AboutFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutFragment> {}
  }
}
