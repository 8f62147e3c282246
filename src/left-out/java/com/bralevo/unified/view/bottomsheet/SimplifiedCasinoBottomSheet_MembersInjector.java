/*
 * Does the same wiring for a SimplifiedCasinoBottomSheet. The androidInjector field it inherits
 * from DaggerBottomSheetDialogFragment goes through that class's shared static setter, and its own
 * middle field is set by the local setter. The providers are stored at construction and queried on
 * every injection, so the objects a sheet receives depend on how those providers are scoped.
 */
package com.bralevo.unified.view.bottomsheet;

import com.bralevo.middle.MiddleLayer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({})
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SimplifiedCasinoBottomSheet_MembersInjector implements MembersInjector<SimplifiedCasinoBottomSheet> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<MiddleLayer> middleProvider;

  public SimplifiedCasinoBottomSheet_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> middleProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.middleProvider = middleProvider;
  }

  public static MembersInjector<SimplifiedCasinoBottomSheet> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> middleProvider) {
    return new SimplifiedCasinoBottomSheet_MembersInjector(androidInjectorProvider, middleProvider);
  }

  @Override
  public void injectMembers(SimplifiedCasinoBottomSheet instance) {
    // The superclass member is set first and then the subclass's middle field, which keeps the
    // order supertype then subtype.
    DaggerBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMiddle(instance, middleProvider.get());
  }

  @InjectedFieldSignature("com.bralevo.unified.view.bottomsheet.SimplifiedCasinoBottomSheet.middle")
  public static void injectMiddle(SimplifiedCasinoBottomSheet instance, MiddleLayer middle) {
    instance.middle = middle;
  }
}
