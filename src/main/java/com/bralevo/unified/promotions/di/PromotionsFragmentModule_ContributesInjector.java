/*
 * Registers the PromotionsFragment injector. It declares a subcomponent for the fragment and
 * exposes that subcomponent's factory as an entry in a multibound map keyed by class.
 */
package com.bralevo.unified.promotions.di;

import com.bralevo.unified.promotions.PromotionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PromotionsFragmentModule_ContributesInjector.PromotionsFragmentSubcomponent.class)
public abstract class PromotionsFragmentModule_ContributesInjector {
  /**
   * Each PromotionsFragment that asks to be injected is matched by its class to this entry, and
   * the bound factory then creates the subcomponent that performs the injection.
   */
  @Binds
  @IntoMap
  @ClassKey(PromotionsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PromotionsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PromotionsFragmentSubcomponent extends AndroidInjector<PromotionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PromotionsFragment> {}
  }
}
