/*
 * Fills the injectable fields of a GameBottomSheet from two providers. It first sets the
 * androidInjector field inherited from DaggerBottomSheetDialogFragment, reusing that class's
 * static setter, and then sets its own MiddleLayer field. Each injectMembers call asks both
 * providers for a value once, so whether the sheet gets a shared or a fresh object depends on how
 * those providers are bound.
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
public final class GameBottomSheet_MembersInjector implements MembersInjector<GameBottomSheet> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<MiddleLayer> middleProvider;

  public GameBottomSheet_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> middleProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.middleProvider = middleProvider;
  }

  public static MembersInjector<GameBottomSheet> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> middleProvider) {
    return new GameBottomSheet_MembersInjector(androidInjectorProvider, middleProvider);
  }

  @Override
  public void injectMembers(GameBottomSheet instance) {
    // The inherited field is filled before the subclass field, so the superclass members are in
    // place first.
    DaggerBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMiddle(instance, middleProvider.get());
  }

  @InjectedFieldSignature("com.bralevo.unified.view.bottomsheet.GameBottomSheet.middle")
  public static void injectMiddle(GameBottomSheet instance, MiddleLayer middle) {
    instance.middle = middle;
  }
}
