/*
 * Sets the middleLayer field of an existing BaseStyleActivity from a MiddleLayer provider. Each
 * injectMembers call asks the provider for one value. It then hands that value to the static
 * injectMiddleLayer, which can also be called alone with a value already in hand.
 */
package com.bralevo.unified;

import com.bralevo.middle.MiddleLayer;

import dagger.MembersInjector;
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
public final class BaseStyleActivity_MembersInjector implements MembersInjector<BaseStyleActivity> {
  // The provider is queried once on every injectMembers call, and its value is not cached here.
  public final Provider<MiddleLayer> middleLayerProvider;

  public BaseStyleActivity_MembersInjector(Provider<MiddleLayer> middleLayerProvider) {
    this.middleLayerProvider = middleLayerProvider;
  }

  public static MembersInjector<BaseStyleActivity> create(Provider<MiddleLayer> middleLayerProvider) {
    return new BaseStyleActivity_MembersInjector(middleLayerProvider);
  }

  @Override
  public void injectMembers(BaseStyleActivity instance) {
    injectMiddleLayer(instance, middleLayerProvider.get());
  }

  @InjectedFieldSignature("com.bralevo.unified.BaseStyleActivity.middleLayer")
  public static void injectMiddleLayer(BaseStyleActivity instance, MiddleLayer middleLayer) {
    instance.middleLayer = middleLayer;
  }
}
