/*
 * Fills the middleLayer field of a PagerGameDetailsActivity for Dagger. The constructor or create
 * keeps a Provider of MiddleLayer; injectMembers then takes one value from it and hands that value
 * to the static injectMiddleLayer, which writes the field.
 */
package com.bralevo.unified.gamedetails.pagergamedetails.activity;

import com.bralevo.middle.MiddleLayer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PagerGameDetailsActivity_MembersInjector implements MembersInjector<PagerGameDetailsActivity> {
  public final Provider<MiddleLayer> middleLayerProvider;

  public PagerGameDetailsActivity_MembersInjector(Provider<MiddleLayer> middleLayerProvider) {
    this.middleLayerProvider = middleLayerProvider;
  }

  public static MembersInjector<PagerGameDetailsActivity> create(
      Provider<MiddleLayer> middleLayerProvider) {
    return new PagerGameDetailsActivity_MembersInjector(middleLayerProvider);
  }

  @Override
  public void injectMembers(PagerGameDetailsActivity instance) {
    // get() is called again on every injection, so whether two activities share one MiddleLayer
    // depends on how the provider's binding is scoped.
    injectMiddleLayer(instance, middleLayerProvider.get());
  }

  @InjectedFieldSignature("com.bralevo.unified.gamedetails.pagergamedetails.activity.PagerGameDetailsActivity.middleLayer")
  public static void injectMiddleLayer(PagerGameDetailsActivity instance, MiddleLayer middleLayer) {
    // The field is assigned directly, so it must not be private in PagerGameDetailsActivity.
    instance.middleLayer = middleLayer;
  }
}
