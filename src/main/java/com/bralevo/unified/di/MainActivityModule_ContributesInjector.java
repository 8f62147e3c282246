/*
 * Dagger module that declares a MainActivity subcomponent and binds its factory into the map of
 * AndroidInjector factories keyed by MainActivity.class, which dispatching injectors consult when
 * the activity asks to be injected.
 */
package com.bralevo.unified.di;

import com.bralevo.unified.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainActivityModule_ContributesInjector.MainActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributesInjector {
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
