/*
 * Injects a BalancePopupDialog's two members from providers, calling get() on each once per
 * injectMembers call. Unlike setter-based injection, both values are written directly into fields:
 * androidInjector is assigned inline, and middle is assigned through the static injectMiddle
 * helper, whose InjectedFieldSignature names the target field.
 */
package com.bralevo.unified.dialogs.balancepopup;

import com.bralevo.middle.MiddleLayer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BalancePopupDialog_MembersInjector implements MembersInjector<BalancePopupDialog> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<MiddleLayer> middleProvider;

  public BalancePopupDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> middleProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.middleProvider = middleProvider;
  }

  public static MembersInjector<BalancePopupDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> middleProvider) {
    return new BalancePopupDialog_MembersInjector(androidInjectorProvider, middleProvider);
  }

  @Override
  public void injectMembers(BalancePopupDialog instance) {
    instance.androidInjector = androidInjectorProvider.get();
    // Neither assignment reads the other field, so the order of these two steps does not change
    // the result.
    injectMiddle(instance, middleProvider.get());
  }

  /**
   * A plain field write with no setter logic, so the middle field must stay accessible from this
   * package.
   */
  @InjectedFieldSignature("com.bralevo.unified.dialogs.balancepopup.BalancePopupDialog.middle")
  public static void injectMiddle(BalancePopupDialog instance, MiddleLayer middle) {
    instance.middle = middle;
  }
}
