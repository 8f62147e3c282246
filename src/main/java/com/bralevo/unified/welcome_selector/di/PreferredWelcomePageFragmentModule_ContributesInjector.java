/*
 * Declares a subcomponent for PreferredWelcomePageFragment and puts its factory into a map keyed
 * by the fragment class. A dispatching injector can then find the factory by class and build one
 * injector for each fragment instance.
 */
package com.bralevo.unified.welcome_selector.di;

import com.bralevo.unified.welcome_selector.PreferredWelcomePageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PreferredWelcomePageFragmentModule_ContributesInjector.PreferredWelcomePageFragmentSubcomponent.class
)
public abstract class PreferredWelcomePageFragmentModule_ContributesInjector {
  /**
   * A second binding under the same class key in one component would fail as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(PreferredWelcomePageFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PreferredWelcomePageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PreferredWelcomePageFragmentSubcomponent extends AndroidInjector<PreferredWelcomePageFragment> {
    /**
     * The factory inherits create(instance), which takes the fragment itself, so each subcomponent
     * is tied to that one fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PreferredWelcomePageFragment> {}
  }
}
