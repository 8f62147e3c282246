/*
 * Declares the GameAdvisorActivity injector subcomponent and places its factory in Dagger's
 * class-keyed map of AndroidInjector factories. dagger.android finds it there under
 * GameAdvisorActivity.class when the activity asks to be injected.
 */
package com.bralevo.unified.gameadvisor.id;

import com.bralevo.unified.gameadvisor.GameAdvisorActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GameAdvisorActivityModule_ContributesInjector.GameAdvisorActivitySubcomponent.class)
public abstract class GameAdvisorActivityModule_ContributesInjector {
  /**
   * The subcomponent's own Factory is bound as the map value, and the ClassKey makes
   * GameAdvisorActivity the lookup key.
   */
  @Binds
  @IntoMap
  @ClassKey(GameAdvisorActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GameAdvisorActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface GameAdvisorActivitySubcomponent extends AndroidInjector<GameAdvisorActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GameAdvisorActivity> {}
  }
}
