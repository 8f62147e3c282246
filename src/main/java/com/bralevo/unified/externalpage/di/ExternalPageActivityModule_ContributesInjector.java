/*
 * Binds ExternalPageActivity's subcomponent Factory into the class-keyed map read by a
 * DispatchingAndroidInjector. When the activity asks to be injected, the dispatcher looks up its
 * class, creates an ExternalPageActivitySubcomponent and injects through it.
 */
package com.bralevo.unified.externalpage.di;

import com.bralevo.unified.externalpage.ExternalPageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ExternalPageActivityModule_ContributesInjector.ExternalPageActivitySubcomponent.class)
public abstract class ExternalPageActivityModule_ContributesInjector {
  /**
   * A lookup by another class, including a subclass of the activity, does not reach this Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ExternalPageActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExternalPageActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ExternalPageActivitySubcomponent extends AndroidInjector<ExternalPageActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExternalPageActivity> {}
  }
}
