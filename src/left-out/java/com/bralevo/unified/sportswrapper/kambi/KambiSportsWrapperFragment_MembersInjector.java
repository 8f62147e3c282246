/*
 * Fills the four injectable fields of an existing KambiSportsWrapperFragment from providers given
 * at construction. injectMembers asks each provider for a value in a fixed order. It assigns
 * androidInjector and middle directly and sets the lobby-state flow and the subPage string flow
 * through static helpers that can also be called alone. Nothing is returned, and repeated calls
 * overwrite the earlier values.
 */
package com.bralevo.unified.sportswrapper.kambi;

import com.bralevo.middle.MiddleLayer;
import com.bralevo.unified.view.bottomsheet.SimplifiedLobbyState;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Holds providers only; the fragment arrives per call, so one injector serves every instance it is
 * given.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KambiSportsWrapperFragment_MembersInjector implements MembersInjector<KambiSportsWrapperFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<MiddleLayer> middleProvider;

  // Supplies a mutable flow of SimplifiedLobbyState that the fragment stores as a field.
  public final Provider<MutableStateFlow<SimplifiedLobbyState>> simplifiedLobbyStateProvider;

  // Supplies a mutable flow of String values stored in the fragment's subPage field.
  public final Provider<MutableStateFlow<String>> subPageProvider;

  public KambiSportsWrapperFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> middleProvider,
      Provider<MutableStateFlow<SimplifiedLobbyState>> simplifiedLobbyStateProvider,
      Provider<MutableStateFlow<String>> subPageProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.middleProvider = middleProvider;
    this.simplifiedLobbyStateProvider = simplifiedLobbyStateProvider;
    this.subPageProvider = subPageProvider;
  }

  // Static factory matching the constructor's four arguments in the same order; swapping two
  // providers of the same type here would not be caught by the compiler.
  public static MembersInjector<KambiSportsWrapperFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> middleProvider,
      Provider<MutableStateFlow<SimplifiedLobbyState>> simplifiedLobbyStateProvider,
      Provider<MutableStateFlow<String>> subPageProvider) {
    return new KambiSportsWrapperFragment_MembersInjector(androidInjectorProvider, middleProvider, simplifiedLobbyStateProvider, subPageProvider);
  }

  @Override
  public void injectMembers(KambiSportsWrapperFragment instance) {
    // Order is androidInjector, middle, lobby state, subPage. A provider that throws leaves every
    // later field unset.
    instance.androidInjector = androidInjectorProvider.get();
    instance.middle = middleProvider.get();
    injectSimplifiedLobbyState(instance, simplifiedLobbyStateProvider.get());
    injectSubPage(instance, subPageProvider.get());
  }

  // Static so one field can be set on an existing fragment without an injector; the annotation
  // names the target field fully.
  @InjectedFieldSignature("com.bralevo.unified.sportswrapper.kambi.KambiSportsWrapperFragment.simplifiedLobbyState")
  public static void injectSimplifiedLobbyState(KambiSportsWrapperFragment instance,
      MutableStateFlow<SimplifiedLobbyState> simplifiedLobbyState) {
    instance.simplifiedLobbyState = simplifiedLobbyState;
  }

  // Same pattern as the lobby-state helper; it takes the flow as is and assigns it with no null
  // check.
  @InjectedFieldSignature("com.bralevo.unified.sportswrapper.kambi.KambiSportsWrapperFragment.subPage")
  public static void injectSubPage(KambiSportsWrapperFragment instance,
      MutableStateFlow<String> subPage) {
    instance.subPage = subPage;
  }
}
