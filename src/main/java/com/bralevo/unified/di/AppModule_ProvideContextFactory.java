/*
 * Dagger factory that hands out the Application from AppModule.provideContext(); get() delegates
 * to the static provideContext, which the component can also call directly with a module instance.
 */
package com.bralevo.unified.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideContextFactory implements Factory<Application> {
  public final AppModule module;

  // Holds the module whose provideContext() runs on every get(); nothing is cached here, so
  // repeated calls reach the module each time.
  public AppModule_ProvideContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideContext(module);
  }

  public static AppModule_ProvideContextFactory create(AppModule module) {
    return new AppModule_ProvideContextFactory(module);
  }

  // Fails with a NullPointerException if the module provides a null Application, instead of handing a null
  // Application to dependents.
  public static Application provideContext(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
