/*
 * Registers a subcomponent that injects MainScreenWithTabsFragment and puts its factory into
 * Dagger's multibound map keyed by class, so dagger.android can find the injector for that
 * fragment at runtime.
 */
package com.bralevo.unified.main.withtabs.di;

import com.bralevo.unified.main.withtabs.MainScreenWithTabsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainScreenWithTabsFragmentModule_ContributesInjector.MainScreenWithTabsFragmentSubcomponent.class)
public abstract class MainScreenWithTabsFragmentModule_ContributesInjector {
  /**
   * Stores the subcomponent factory under the fragment's class key; a second binding with the same
   * key would make the Dagger graph fail to compile.
   */
  @Binds
  @IntoMap
  @ClassKey(MainScreenWithTabsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainScreenWithTabsFragmentSubcomponent.Factory builder);

  /**
   * Its inject method fills the fragment's injected members, and the empty Factory creates the
   * subcomponent from a fragment instance.
   */
  @Subcomponent
  public interface MainScreenWithTabsFragmentSubcomponent extends AndroidInjector<MainScreenWithTabsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainScreenWithTabsFragment> {}
  }
}
