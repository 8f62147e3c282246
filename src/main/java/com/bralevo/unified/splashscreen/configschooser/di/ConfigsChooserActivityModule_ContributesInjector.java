/*
 * Registers a subcomponent for ConfigsChooserActivity and binds its factory into a map keyed by
 * the activity's class. A DispatchingAndroidInjector can then find the right injector from an
 * activity's runtime class.
 */
package com.bralevo.unified.splashscreen.configschooser.di;

import com.bralevo.unified.splashscreen.configschooser.ConfigsChooserActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ConfigsChooserActivityModule_ContributesInjector.ConfigsChooserActivitySubcomponent.class
)
public abstract class ConfigsChooserActivityModule_ContributesInjector {
  /**
   * Binds makes the subcomponent Factory the map value; another binding with the same ClassKey
   * would clash as a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(ConfigsChooserActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfigsChooserActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ConfigsChooserActivitySubcomponent
      extends AndroidInjector<ConfigsChooserActivity> {
    /**
     * Takes the activity instance and builds the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfigsChooserActivity> {}
  }
}
