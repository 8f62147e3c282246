/*
 * Registers how a MarketingPreferenceDialog is injected. The @Binds method puts the subcomponent
 * Factory into a map keyed by the dialog class. A DispatchingAndroidInjector looks up that key,
 * builds a MarketingPreferenceDialogSubcomponent and lets it inject the dialog. The entry exists
 * only in components that install this module.
 */
package com.bralevo.unified.dialogs.marketpreference.di;

import com.bralevo.unified.dialogs.marketpreference.MarketingPreferenceDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MarketingPreferenceDialogModule_ContributesInjector.MarketingPreferenceDialogSubcomponent.class
)
public abstract class MarketingPreferenceDialogModule_ContributesInjector {
  /**
   * The key is the exact dialog class; an instance of a subclass finds no factory under it.
   */
  @Binds
  @IntoMap
  @ClassKey(MarketingPreferenceDialog.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MarketingPreferenceDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface MarketingPreferenceDialogSubcomponent extends AndroidInjector<MarketingPreferenceDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MarketingPreferenceDialog> {}
  }
}
