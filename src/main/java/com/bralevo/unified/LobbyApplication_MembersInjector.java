/*
 * Completes an existing LobbyApplication by filling its androidInjector and middleLayer fields
 * from two providers. injectMembers reads each provider once per call. It assigns androidInjector
 * first, then middleLayer through the static injectMiddleLayer, which can also be called alone
 * with a ready value.
 */
package com.bralevo.unified;

import com.bralevo.middle.MiddleLayer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LobbyApplication_MembersInjector implements MembersInjector<LobbyApplication> {
  // Yields a dispatcher typed over Object, so one injector can serve targets of any class.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<MiddleLayer> middleLayerProvider;

  public LobbyApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> middleLayerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.middleLayerProvider = middleLayerProvider;
  }

  public static MembersInjector<LobbyApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> middleLayerProvider) {
    return new LobbyApplication_MembersInjector(androidInjectorProvider, middleLayerProvider);
  }

  @Override
  public void injectMembers(LobbyApplication instance) {
    // Assigned directly, since this class defines no static setter for androidInjector.
    instance.androidInjector = androidInjectorProvider.get();
    injectMiddleLayer(instance, middleLayerProvider.get());
  }

  @InjectedFieldSignature("com.bralevo.unified.LobbyApplication.middleLayer")
  public static void injectMiddleLayer(LobbyApplication instance, MiddleLayer middleLayer) {
    instance.middleLayer = middleLayer;
  }
}
