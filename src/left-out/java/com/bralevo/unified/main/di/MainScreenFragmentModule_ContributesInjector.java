/*
 * Declares the MainScreenFragment injector subcomponent and puts its factory into Dagger's
 * class-keyed map of AndroidInjector factories. dagger.android looks the fragment's class up in
 * that map when the fragment asks to be injected.
 */
package com.bralevo.unified.main.di;

import com.bralevo.unified.main.MainScreenFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainScreenFragmentModule_ContributesInjector.MainScreenFragmentSubcomponent.class)
public abstract class MainScreenFragmentModule_ContributesInjector {
  /**
   * The subcomponent's own Factory is bound as the map value under the MainScreenFragment key, so
   * no separate factory class is needed.
   */
  @Binds
  @IntoMap
  @ClassKey(MainScreenFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainScreenFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MainScreenFragmentSubcomponent extends AndroidInjector<MainScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainScreenFragment> {}
  }
}
