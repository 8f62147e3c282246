/*
 * Registers a subcomponent for SportsbookWrapperFragment and binds its factory into a map keyed by
 * the fragment's class. A DispatchingAndroidInjector finds the matching injector through that key
 * when a fragment of this class asks to be injected.
 */
package com.bralevo.unified.sportswrapper.di;

import com.bralevo.unified.sportswrapper.sportsbook.SportsbookWrapperFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SportsbookWrapperFragmentModule_ContributesInjector.SportsbookWrapperFragmentSubcomponent.class
)
public abstract class SportsbookWrapperFragmentModule_ContributesInjector {
  /**
   * Binds makes the subcomponent Factory the map value for this ClassKey; a duplicate key
   * elsewhere would clash.
   */
  @Binds
  @IntoMap
  @ClassKey(SportsbookWrapperFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SportsbookWrapperFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SportsbookWrapperFragmentSubcomponent
      extends AndroidInjector<SportsbookWrapperFragment> {
    /**
     * Receives the fragment instance and creates the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SportsbookWrapperFragment> {}
  }
}
