/*
 * Makes ReadyToPlayFragment injectable through the shared dispatching injector. It defines a
 * subcomponent for the fragment and binds the subcomponent's factory into the class-keyed factory
 * map.
 */
package com.bralevo.unified.readytoplay.di;

import com.bralevo.unified.readytoplay.ReadyToPlayFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ReadyToPlayFragmentModule_ContributesInjector.ReadyToPlayFragmentSubcomponent.class)
public abstract class ReadyToPlayFragmentModule_ContributesInjector {
  /**
   * Uses ReadyToPlayFragment.class as the map key. A fragment whose class has no entry in the map
   * cannot be injected by the dispatcher.
   */
  @Binds
  @IntoMap
  @ClassKey(ReadyToPlayFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReadyToPlayFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReadyToPlayFragmentSubcomponent extends AndroidInjector<ReadyToPlayFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReadyToPlayFragment> {}
  }
}
