/*
 * Registers a subcomponent for KambiSportsWrapperFragment and puts its factory into a map keyed by
 * the fragment's class. A DispatchingAndroidInjector looks up that entry to inject a fragment of
 * this exact runtime class.
 */
package com.bralevo.unified.sportswrapper.di;

import com.bralevo.unified.sportswrapper.kambi.KambiSportsWrapperFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = KambiSportsWrapperFragmentModule_ContributesInjector.KambiSportsWrapperFragmentSubcomponent.class
)
public abstract class KambiSportsWrapperFragmentModule_ContributesInjector {
  /**
   * Binds makes the subcomponent Factory the map value under the fragment's ClassKey; a second
   * entry with that key would clash.
   */
  @Binds
  @IntoMap
  @ClassKey(KambiSportsWrapperFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KambiSportsWrapperFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface KambiSportsWrapperFragmentSubcomponent
      extends AndroidInjector<KambiSportsWrapperFragment> {
    /**
     * Receives the fragment instance and creates the subcomponent that performs its member
     * injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KambiSportsWrapperFragment> {}
  }
}
