/*
 * Supports the injector declared for MyGamesFragment. It names a subcomponent whose factory
 * creates an AndroidInjector for that fragment, and it adds that factory to a map keyed by class.
 */
package com.bralevo.unified.mygames.di;

import com.bralevo.unified.mygames.MyGamesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MyGamesFragmentModule_ContributesInjector.MyGamesFragmentSubcomponent.class)
public abstract class MyGamesFragmentModule_ContributesInjector {
  /**
   * A DispatchingAndroidInjector looks up MyGamesFragment.class in this map to find the factory. A
   * second map entry with the same key is rejected as a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(MyGamesFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyGamesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MyGamesFragmentSubcomponent extends AndroidInjector<MyGamesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyGamesFragment> {}
  }
}
