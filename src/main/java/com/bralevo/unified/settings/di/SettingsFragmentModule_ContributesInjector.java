/*
 * Registers a subcomponent that injects SettingsFragment and adds its factory to Dagger's
 * class-keyed injector map, which dagger.android reads at runtime.
 */
package com.bralevo.unified.settings.di;

import com.bralevo.unified.settings.SettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SettingsFragmentModule_ContributesInjector.SettingsFragmentSubcomponent.class)
public abstract class SettingsFragmentModule_ContributesInjector {
  /**
   * Maps the SettingsFragment class key to this subcomponent's factory; a duplicate key breaks
   * compilation.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory builder);

  /**
   * The Factory builds the subcomponent from a SettingsFragment instance before injection.
   */
  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
