/*
 * Connects CertificationActivity to the dispatching injector. A nested subcomponent injects the
 * activity, and its factory is entered into the class-keyed map that the dispatcher reads.
 */
package com.bralevo.unified.splashscreen.certification_screen.di;

import com.bralevo.unified.splashscreen.certification_screen.CertificationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CertificationActivityModule_ContributesInjector.CertificationActivitySubcomponent.class)
public abstract class CertificationActivityModule_ContributesInjector {
  /**
   * Keyed on CertificationActivity.class; the dispatcher uses this key to pick the factory when
   * that activity requests injection.
   */
  @Binds
  @IntoMap
  @ClassKey(CertificationActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CertificationActivitySubcomponent.Factory builder);

  /**
   * Every injection request creates a new subcomponent instance from the factory, which then
   * injects the activity's members.
   */
  @Subcomponent
  public interface CertificationActivitySubcomponent extends AndroidInjector<CertificationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CertificationActivity> {}
  }
}
