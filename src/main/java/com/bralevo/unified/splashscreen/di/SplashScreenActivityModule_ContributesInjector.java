/*
 * Dagger module that declares a subcomponent for injecting SplashScreenActivity and registers that
 * subcomponent's factory in a map keyed by the activity class. dagger-android looks the factory up
 * by class when the activity is injected.
 */
package com.bralevo.unified.splashscreen.di;

import com.bralevo.unified.splashscreen.SplashScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SplashScreenActivityModule_ContributesInjector.SplashScreenActivitySubcomponent.class
)
public abstract class SplashScreenActivityModule_ContributesInjector {
  /**
   * Binds supplies no instance of its own; it exposes the subcomponent factory as this class-keyed
   * map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashScreenActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashScreenActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashScreenActivity> {}
  }
}
