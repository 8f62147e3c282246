/*
 * Registers DeepLinkActivity with dagger.android. The module installs DeepLinkActivitySubcomponent
 * and binds its Factory into the injector-factory map under DeepLinkActivity.class. The
 * dispatching injector then finds the factory by the activity's class, creates the subcomponent
 * and injects the activity.
 */
package com.bralevo.unified.deeplink.di;

import com.bralevo.unified.deeplink.DeepLinkActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DeepLinkActivityModule_ContributesInjector.DeepLinkActivitySubcomponent.class
)
public abstract class DeepLinkActivityModule_ContributesInjector {
  /**
   * The map key is the activity class, and the value is typed as AndroidInjector.Factory<?> so
   * that it fits alongside other types' factories.
   */
  @Binds
  @IntoMap
  @ClassKey(DeepLinkActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeepLinkActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DeepLinkActivitySubcomponent extends AndroidInjector<DeepLinkActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DeepLinkActivity> {}
  }
}
