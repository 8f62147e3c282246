/*
 * Places ExternalPageFragment's subcomponent Factory in the class-keyed injector map. A
 * DispatchingAndroidInjector then finds it by the fragment's class and creates an
 * ExternalPageFragmentSubcomponent to fill the fragment's members.
 */
package com.bralevo.unified.externalpage.di;

import com.bralevo.unified.externalpage.ExternalPageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ExternalPageFragmentModule_ContributesInjector.ExternalPageFragmentSubcomponent.class)
public abstract class ExternalPageFragmentModule_ContributesInjector {
  /**
   * The entry is keyed by the exact fragment class, so subclasses find no Factory here.
   */
  @Binds
  @IntoMap
  @ClassKey(ExternalPageFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExternalPageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ExternalPageFragmentSubcomponent extends AndroidInjector<ExternalPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExternalPageFragment> {}
  }
}
