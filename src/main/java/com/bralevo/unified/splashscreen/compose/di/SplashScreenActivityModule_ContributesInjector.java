/*
 * Lets SplashScreenActivity be injected by looking up its class. The module declares the
 * activity's subcomponent and places that subcomponent's factory in the map of AndroidInjector
 * factories.
 */
package com.bralevo.unified.splashscreen.compose.di;

import com.bralevo.unified.splashscreen.SplashScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SplashScreenActivityModule_ContributesInjector.SplashScreenActivitySubcomponent.class)
public abstract class SplashScreenActivityModule_ContributesInjector {
  /**
   * Registers the factory under SplashScreenActivity.class, and the dispatcher uses that key to
   * create the subcomponent that injects the activity.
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
