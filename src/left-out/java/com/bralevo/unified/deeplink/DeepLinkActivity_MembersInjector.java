/*
 * Sets the androidInjector and middleLayer fields of a DeepLinkActivity from providers captured by
 * the constructor. Here the second field and its setter are named middleLayer, and
 * @InjectedFieldSignature names DeepLinkActivity.middleLayer as the field that injectMiddleLayer
 * writes.
 */
package com.bralevo.unified.deeplink;

import com.bralevo.middle.MiddleLayer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<MiddleLayer> middleLayerProvider;

  public DeepLinkActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> middleLayerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.middleLayerProvider = middleLayerProvider;
  }

  public static MembersInjector<DeepLinkActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> middleLayerProvider) {
    return new DeepLinkActivity_MembersInjector(androidInjectorProvider, middleLayerProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    // Each call takes values from the providers again. Because of the assignment order, a throwing
    // middleLayerProvider leaves androidInjector set but middleLayer unchanged.
    instance.androidInjector = androidInjectorProvider.get();
    injectMiddleLayer(instance, middleLayerProvider.get());
  }

  /**
   * Static and needs no provider, so any MiddleLayer can be written straight into the field.
   */
  @InjectedFieldSignature("com.bralevo.unified.deeplink.DeepLinkActivity.middleLayer")
  public static void injectMiddleLayer(DeepLinkActivity instance, MiddleLayer middleLayer) {
    instance.middleLayer = middleLayer;
  }
}
