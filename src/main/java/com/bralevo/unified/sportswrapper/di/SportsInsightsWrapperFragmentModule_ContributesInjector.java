/*
 * Registers a subcomponent for SportInsightsWrapperFragment and binds its factory into a map keyed
 * by that fragment class. A DispatchingAndroidInjector resolves the injector for a fragment by its
 * runtime class through this entry.
 */
package com.bralevo.unified.sportswrapper.di;

import com.bralevo.unified.sportswrapper.insights.SportInsightsWrapperFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SportsInsightsWrapperFragmentModule_ContributesInjector.SportInsightsWrapperFragmentSubcomponent.class
)
public abstract class SportsInsightsWrapperFragmentModule_ContributesInjector {
  /**
   * Binds makes the subcomponent Factory the map value for this ClassKey; binding another factory
   * under the same key would clash.
   */
  @Binds
  @IntoMap
  @ClassKey(SportInsightsWrapperFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SportInsightsWrapperFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SportInsightsWrapperFragmentSubcomponent
      extends AndroidInjector<SportInsightsWrapperFragment> {
    /**
     * Takes the fragment instance and builds the subcomponent that fills its injectable fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SportInsightsWrapperFragment> {}
  }
}
