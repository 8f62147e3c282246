/*
 * Hooks NativeValidationToolFragment into dagger.android. The declared subcomponent can inject the
 * fragment, and @Binds with @IntoMap puts its Factory into the map of injector factories keyed by
 * NativeValidationToolFragment.class. A DispatchingAndroidInjector reads this entry to create a
 * subcomponent for the fragment and inject it.
 */
package com.bralevo.unified.debug.di;

import com.bralevo.unified.debug.NativeValidationToolFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NativeValidationToolFragmentModule_ContributesInjector.NativeValidationToolFragmentSubcomponent.class
)
public abstract class NativeValidationToolFragmentModule_ContributesInjector {
  @Binds
  @IntoMap
  @ClassKey(NativeValidationToolFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NativeValidationToolFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent extends AndroidInjector of the fragment, so its inject method is the one that
   * applies the fragment's members injector.
   */
  @Subcomponent
  public interface NativeValidationToolFragmentSubcomponent extends AndroidInjector<NativeValidationToolFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NativeValidationToolFragment> {}
  }
}
