/*
 * Fills the two injected fields of a NativeValidationToolFragment. The constructor or create
 * stores both providers once, and each injectMembers call asks each provider for a value. Repeated
 * injection may therefore hand the fragment new objects unless the providers return the same
 * instance.
 */
package com.bralevo.unified.debug;

import com.bralevo.middle.MiddleLayer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NativeValidationToolFragment_MembersInjector implements MembersInjector<NativeValidationToolFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<MiddleLayer> middleProvider;

  public NativeValidationToolFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> middleProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.middleProvider = middleProvider;
  }

  public static MembersInjector<NativeValidationToolFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> middleProvider) {
    return new NativeValidationToolFragment_MembersInjector(androidInjectorProvider, middleProvider);
  }

  @Override
  public void injectMembers(NativeValidationToolFragment instance) {
    // The Android injector is written first, so a failure in middleProvider.get leaves that
    // assignment in place and middle untouched.
    instance.androidInjector = androidInjectorProvider.get();
    injectMiddle(instance, middleProvider.get());
  }

  /**
   * Writes one field only, which lets other code inject middle separately from the Android
   * injector.
   */
  @InjectedFieldSignature("com.bralevo.unified.debug.NativeValidationToolFragment.middle")
  public static void injectMiddle(NativeValidationToolFragment instance, MiddleLayer middle) {
    instance.middle = middle;
  }
}
