/*
 * Registers the MultipleGamesActivity injector factory in the class-keyed map that dagger-android
 * dispatches through whenever the activity requests member injection.
 */
package com.bralevo.unified.multiple.di;

import com.bralevo.unified.multiple.MultipleGamesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MultipleGamesActivityModule_ContributesInjector.MultipleGamesActivitySubcomponent.class)
public abstract class MultipleGamesActivityModule_ContributesInjector {
  /**
   * A second binding under the same class key in one component is rejected by Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(MultipleGamesActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MultipleGamesActivitySubcomponent.Factory builder);

  /**
   * Has no modules of its own, so every binding injected into MultipleGamesActivity comes from the
   * parent component.
   */
  @Subcomponent
  public interface MultipleGamesActivitySubcomponent extends AndroidInjector<MultipleGamesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MultipleGamesActivity> {}
  }
}
