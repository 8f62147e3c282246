/*
 * Fills BaseActivity's middleLayer field from a Provider. create or the constructor stores the
 * provider, and injectMembers asks it for a MiddleLayer on each call and writes that value
 * straight into the field.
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
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  public final Provider<MiddleLayer> middleLayerProvider;

  public BaseActivity_MembersInjector(Provider<MiddleLayer> middleLayerProvider) {
    this.middleLayerProvider = middleLayerProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<MiddleLayer> middleLayerProvider) {
    return new BaseActivity_MembersInjector(middleLayerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each injection makes a new get() call; whether this yields a shared or a fresh MiddleLayer
    // depends on how the provider is bound.
    injectMiddleLayer(instance, middleLayerProvider.get());
  }

  @InjectedFieldSignature("com.bralevo.unified.BaseActivity.middleLayer")
  public static void injectMiddleLayer(BaseActivity instance, MiddleLayer middleLayer) {
    instance.middleLayer = middleLayer;
  }
}
