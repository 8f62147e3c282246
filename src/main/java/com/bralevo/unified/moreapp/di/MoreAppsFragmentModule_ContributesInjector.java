/*
 * Registers the MoreAppsFragment injector factory in the class-keyed map that dagger-android
 * dispatches through when injecting members.
 */
package com.bralevo.unified.moreapp.di;

import com.bralevo.unified.moreapp.MoreAppsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MoreAppsFragmentModule_ContributesInjector.MoreAppsFragmentSubcomponent.class)
public abstract class MoreAppsFragmentModule_ContributesInjector {
  /**
   * A second binding under the same class key in one component is rejected by Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(MoreAppsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MoreAppsFragmentSubcomponent.Factory builder);

  /**
   * Has no modules of its own, so every binding injected into MoreAppsFragment comes from the
   * parent component.
   */
  @Subcomponent
  public interface MoreAppsFragmentSubcomponent extends AndroidInjector<MoreAppsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoreAppsFragment> {}
  }
}
