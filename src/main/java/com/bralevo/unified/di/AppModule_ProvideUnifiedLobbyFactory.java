/*
 * Dagger factory that builds a UnifiedLobby by passing the Application resolved from its provider
 * to AppModule.provideUnifiedLobby. Unlike the context factory, it does not run a null check on
 * the module's result.
 */
package com.bralevo.unified.di;

import android.app.Application;

import com.bralevo.unified.UnifiedLobby;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideUnifiedLobbyFactory implements Factory<UnifiedLobby> {
  public final AppModule module;

  public final Provider<Application> appProvider;

  public AppModule_ProvideUnifiedLobbyFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public UnifiedLobby get() {
    // The Application is fetched from the provider on every call and the module method runs again
    // each time; no result is kept here.
    return provideUnifiedLobby(module, appProvider.get());
  }

  public static AppModule_ProvideUnifiedLobbyFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideUnifiedLobbyFactory(module, appProvider);
  }

  public static UnifiedLobby provideUnifiedLobby(AppModule instance, Application app) {
    return instance.provideUnifiedLobby(app);
  }
}
