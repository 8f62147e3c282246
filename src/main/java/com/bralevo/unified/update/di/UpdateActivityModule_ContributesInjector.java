/*
 * Declares the subcomponent that injects UpdateActivity and puts its factory into the class-keyed
 * factory map. A DispatchingAndroidInjector uses that factory to create one subcomponent per
 * injection.
 */
package com.bralevo.unified.update.di;

import com.bralevo.unified.update.UpdateActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UpdateActivityModule_ContributesInjector.UpdateActivitySubcomponent.class)
public abstract class UpdateActivityModule_ContributesInjector {
  @Binds
  @IntoMap
  @ClassKey(UpdateActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpdateActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface UpdateActivitySubcomponent extends AndroidInjector<UpdateActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdateActivity> {
    }
  }
}
