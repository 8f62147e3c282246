/*
 * Supplies a DebugWindow's two injected fields from providers fixed at construction. injectMembers
 * fetches one value from each provider and writes them onto the instance: the Android injector
 * directly, the middle layer through injectMiddle.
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
public final class DebugWindow_MembersInjector implements MembersInjector<DebugWindow> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<MiddleLayer> middleProvider;

  public DebugWindow_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> middleProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.middleProvider = middleProvider;
  }

  public static MembersInjector<DebugWindow> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> middleProvider) {
    return new DebugWindow_MembersInjector(androidInjectorProvider, middleProvider);
  }

  @Override
  public void injectMembers(DebugWindow instance) {
    // The fields are set in this order, so if middleProvider.get throws, androidInjector is
    // already assigned while middle keeps its old value.
    instance.androidInjector = androidInjectorProvider.get();
    injectMiddle(instance, middleProvider.get());
  }

  /**
   * Static, so a caller can set only the middle field without holding a provider.
   */
  @InjectedFieldSignature("com.bralevo.unified.debug.DebugWindow.middle")
  public static void injectMiddle(DebugWindow instance, MiddleLayer middle) {
    instance.middle = middle;
  }
}
