/*
 * Fills the injectable fields of an already created CertificationActivity from two providers
 * supplied at construction. injectMembers asks each provider for a value at the moment it runs and
 * stores both on the activity. Nothing is cached here, so whether the activity shares its
 * instances with other objects depends on how those providers are scoped.
 */
package com.bralevo.unified.splashscreen.certification_screen;

import com.bralevo.middle.MiddleLayer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CertificationActivity_MembersInjector implements MembersInjector<CertificationActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<MiddleLayer> middleProvider;

  public CertificationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> middleProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.middleProvider = middleProvider;
  }

  public static MembersInjector<CertificationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> middleProvider) {
    return new CertificationActivity_MembersInjector(androidInjectorProvider, middleProvider);
  }

  /**
   * Sets androidInjector first and then middle, querying both providers on every call, so a second
   * call can overwrite the fields with newly provided values.
   */
  @Override
  public void injectMembers(CertificationActivity instance) {
    instance.androidInjector = androidInjectorProvider.get();
    injectMiddle(instance, middleProvider.get());
  }

  /**
   * Static, so the middle field can be set from an explicit value without building any providers;
   * it does not check for null, and a null middle is stored as given.
   */
  @InjectedFieldSignature("com.bralevo.unified.splashscreen.certification_screen.CertificationActivity.middle")
  public static void injectMiddle(CertificationActivity instance, MiddleLayer middle) {
    instance.middle = middle;
  }
}
