/*
 * Dagger factory that builds a MiddleLayer from AppModule, pulling an Application and a
 * UnifiedLobby from their providers each time get() runs. The Singleton scope is only recorded as
 * metadata here; the factory keeps no instance, so any sharing depends on how the component wraps
 * it.
 */
package com.bralevo.unified.di;

import android.app.Application;

import com.bralevo.middle.MiddleLayer;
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
public final class AppModule_ProvideMiddleLayerFactory implements Factory<MiddleLayer> {
  public final AppModule module;

  public final Provider<Application> appProvider;

  public final Provider<UnifiedLobby> lobbyProvider;

  public AppModule_ProvideMiddleLayerFactory(AppModule module,
      Provider<Application> appProvider, Provider<UnifiedLobby> lobbyProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.lobbyProvider = lobbyProvider;
  }

  @Override
  public MiddleLayer get() {
    // Java evaluates arguments left to right, so the Application provider is asked before the
    // UnifiedLobby provider; both are resolved again on every call.
    return provideMiddleLayer(module, appProvider.get(), lobbyProvider.get());
  }

  public static AppModule_ProvideMiddleLayerFactory create(AppModule module,
      Provider<Application> appProvider, Provider<UnifiedLobby> lobbyProvider) {
    return new AppModule_ProvideMiddleLayerFactory(module, appProvider, lobbyProvider);
  }

  public static MiddleLayer provideMiddleLayer(AppModule instance, Application app,
      UnifiedLobby unifiedLobby) {
    return instance.provideMiddleLayer(app, unifiedLobby);
  }
}
