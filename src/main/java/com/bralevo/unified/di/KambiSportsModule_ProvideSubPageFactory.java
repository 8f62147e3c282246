/*
 * Dagger factory that forwards to KambiSportsModule.provideSubPage; get() and the static create
 * and provideSubPage helpers let the component either hold a factory or call the module directly.
 */
package com.bralevo.unified.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.MutableStateFlow;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KambiSportsModule_ProvideSubPageFactory implements Factory<MutableStateFlow<String>> {
  public final KambiSportsModule module;

  public KambiSportsModule_ProvideSubPageFactory(KambiSportsModule module) {
    this.module = module;
  }

  @Override
  public MutableStateFlow<String> get() {
    // Each call creates a new flow through the module; sharing one flow relies on the component
    // applying the Singleton scope.
    return provideSubPage(module);
  }

  public static KambiSportsModule_ProvideSubPageFactory create(KambiSportsModule module) {
    return new KambiSportsModule_ProvideSubPageFactory(module);
  }

  public static MutableStateFlow<String> provideSubPage(KambiSportsModule instance) {
    return instance.provideSubPage();
  }
}
