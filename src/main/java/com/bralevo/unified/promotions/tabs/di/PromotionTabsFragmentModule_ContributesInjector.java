/*
 * Lets PromotionTabsFragment be injected by class lookup. The nested subcomponent injects that
 * fragment, and its factory is placed into the class-keyed map of AndroidInjector factories.
 */
package com.bralevo.unified.promotions.tabs.di;

import com.bralevo.unified.promotions.tabs.PromotionTabsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PromotionTabsFragmentModule_ContributesInjector.PromotionTabsFragmentSubcomponent.class)
public abstract class PromotionTabsFragmentModule_ContributesInjector {
  /**
   * Binds the subcomponent factory to PromotionTabsFragment.class. Dispatching uses the object's
   * exact runtime class, so a subclass of this fragment needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PromotionTabsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PromotionTabsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PromotionTabsFragmentSubcomponent extends AndroidInjector<PromotionTabsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PromotionTabsFragment> {}
  }
}
