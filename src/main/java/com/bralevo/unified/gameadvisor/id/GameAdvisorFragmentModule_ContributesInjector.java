/*
 * Declares the GameAdvisorFragment injector subcomponent and places its factory in Dagger's
 * class-keyed map of AndroidInjector factories. dagger.android resolves it under
 * GameAdvisorFragment.class when the fragment asks to be injected.
 */
package com.bralevo.unified.gameadvisor.id;

import com.bralevo.unified.gameadvisor.GameAdvisorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GameAdvisorFragmentModule_ContributesInjector.GameAdvisorFragmentSubcomponent.class)
public abstract class GameAdvisorFragmentModule_ContributesInjector {
  /**
   * The subcomponent's Factory itself serves as the map entry, so no separate factory type is
   * written for the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(GameAdvisorFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GameAdvisorFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GameAdvisorFragmentSubcomponent extends AndroidInjector<GameAdvisorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GameAdvisorFragment> {}
  }
}
