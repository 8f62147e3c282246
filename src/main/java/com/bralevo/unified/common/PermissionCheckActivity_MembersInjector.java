/*
 * Injects two members into a PermissionCheckActivity from stored providers: first the Android
 * injector field inherited from DaggerAppCompatActivity, then the MiddleLayer held in middle. The
 * providers are fixed at construction, and every injectMembers call fetches a value from each.
 */
package com.bralevo.unified.common;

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
public final class PermissionCheckActivity_MembersInjector implements MembersInjector<PermissionCheckActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<MiddleLayer> middleProvider;

  public PermissionCheckActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> middleProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.middleProvider = middleProvider;
  }

  public static MembersInjector<PermissionCheckActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> middleProvider) {
    return new PermissionCheckActivity_MembersInjector(androidInjectorProvider, middleProvider);
  }

  @Override
  public void injectMembers(PermissionCheckActivity instance) {
    // The inherited injector field is filled through DaggerAppCompatActivity's own static injector
    // method, before this class's own field.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMiddle(instance, middleProvider.get());
  }

  @InjectedFieldSignature("com.bralevo.unified.common.PermissionCheckActivity.middle")
  public static void injectMiddle(PermissionCheckActivity instance, MiddleLayer middle) {
    instance.middle = middle;
  }
}
