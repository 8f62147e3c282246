/*
 * Gives SubmenuContainerFragment its own injector. A subcomponent is declared here, and its
 * factory is bound into the map that a DispatchingAndroidInjector searches by class.
 */
package com.bralevo.unified.submenu.di;

import com.bralevo.unified.submenu.submenuContainerFragment.SubmenuContainerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SubmenuContainerModule_ContributesInjector.SubmenuContainerFragmentSubcomponent.class)
public abstract class SubmenuContainerModule_ContributesInjector {
  /**
   * Without this map entry, a DispatchingAndroidInjector finds no factory for a
   * SubmenuContainerFragment and fails to inject it.
   */
  @Binds
  @IntoMap
  @ClassKey(SubmenuContainerFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubmenuContainerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SubmenuContainerFragmentSubcomponent extends AndroidInjector<SubmenuContainerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubmenuContainerFragment> {
    }
  }
}
