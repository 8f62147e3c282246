/*
 * Dagger-generated members injector that fills the middleLayer field of a
 * PermissionManagementActivity. create wraps a Provider of MiddleLayer. injectMembers pulls one
 * value from it on each call and hands it to the static injectMiddleLayer, which performs the
 * plain field write.
 */
package com.bralevo.permissions;

import com.bralevo.middle.MiddleLayer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PermissionManagementActivity_MembersInjector implements MembersInjector<PermissionManagementActivity> {
  public final Provider<MiddleLayer> middleLayerProvider;

  public PermissionManagementActivity_MembersInjector(Provider<MiddleLayer> middleLayerProvider) {
    this.middleLayerProvider = middleLayerProvider;
  }

  public static MembersInjector<PermissionManagementActivity> create(
      Provider<MiddleLayer> middleLayerProvider) {
    return new PermissionManagementActivity_MembersInjector(middleLayerProvider);
  }

  @Override
  public void injectMembers(PermissionManagementActivity instance) {
    // get() runs on every injection, so whether activities share one MiddleLayer depends on how
    // the provider is scoped.
    injectMiddleLayer(instance, middleLayerProvider.get());
  }

  @InjectedFieldSignature("com.bralevo.permissions.PermissionManagementActivity.middleLayer")
  public static void injectMiddleLayer(PermissionManagementActivity instance,
      MiddleLayer middleLayer) {
    instance.middleLayer = middleLayer;
  }
}
