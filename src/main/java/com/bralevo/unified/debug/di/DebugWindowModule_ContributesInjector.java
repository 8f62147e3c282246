/*
 * Wires DebugWindow into dagger.android. The module installs DebugWindowSubcomponent and binds its
 * Factory into a map keyed by DebugWindow.class. A DispatchingAndroidInjector uses that key to
 * find the factory, builds a subcomponent and injects the window.
 */
package com.bralevo.unified.debug.di;

import com.bralevo.unified.debug.DebugWindow;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DebugWindowModule_ContributesInjector.DebugWindowSubcomponent.class
)
public abstract class DebugWindowModule_ContributesInjector {
  /**
   * The Factory is widened to AndroidInjector.Factory<?> so that it fits the shared map's value
   * type.
   */
  @Binds
  @IntoMap
  @ClassKey(DebugWindow.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DebugWindowSubcomponent.Factory builder);

  @Subcomponent
  public interface DebugWindowSubcomponent extends AndroidInjector<DebugWindow> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DebugWindow> {}
  }
}
