/*
 * Gives SubmenuFragment an injector subcomponent of its own and binds that subcomponent's factory
 * into the class-keyed map a DispatchingAndroidInjector consults.
 */
package com.bralevo.unified.submenu.di;

import com.bralevo.unified.submenu.SubmenuFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SubmenuFragmentModule_ContributesInjector.SubmenuFragmentSubcomponent.class)
public abstract class SubmenuFragmentModule_ContributesInjector {
  /**
   * The ClassKey must be SubmenuFragment itself; otherwise the lookup for this fragment finds no
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SubmenuFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubmenuFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SubmenuFragmentSubcomponent extends AndroidInjector<SubmenuFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubmenuFragment> {
    }
  }
}
