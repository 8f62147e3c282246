/*
 * Fills three fields of an existing MainActivity, middleLayer, subPage and
 * simplifiedCasinoLobbyState, each from its own provider held since construction. injectMembers
 * asks each provider for one value per call and stores it, always in that order. The two
 * state-flow fields go through public static setters that can also be used alone with values
 * obtained elsewhere. The activity must already exist, since nothing here creates it.
 */
package com.bralevo.unified;

import com.bralevo.middle.MiddleLayer;
import com.bralevo.unified.view.bottomsheet.SimplifiedLobbyState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  public final Provider<MiddleLayer> middleLayerProvider;

  public final Provider<MutableStateFlow<String>> subPageProvider;

  public final Provider<MutableStateFlow<SimplifiedLobbyState>> simplifiedCasinoLobbyStateProvider;

  public MainActivity_MembersInjector(Provider<MiddleLayer> middleLayerProvider,
      Provider<MutableStateFlow<String>> subPageProvider,
      Provider<MutableStateFlow<SimplifiedLobbyState>> simplifiedCasinoLobbyStateProvider) {
    this.middleLayerProvider = middleLayerProvider;
    this.subPageProvider = subPageProvider;
    this.simplifiedCasinoLobbyStateProvider = simplifiedCasinoLobbyStateProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MiddleLayer> middleLayerProvider,
      Provider<MutableStateFlow<String>> subPageProvider,
      Provider<MutableStateFlow<SimplifiedLobbyState>> simplifiedCasinoLobbyStateProvider) {
    return new MainActivity_MembersInjector(middleLayerProvider, subPageProvider, simplifiedCasinoLobbyStateProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // middleLayer is assigned directly, because this class has no static setter for it, and it is
    // always set before either flow.
    instance.middleLayer = middleLayerProvider.get();
    injectSubPage(instance, subPageProvider.get());
    injectSimplifiedCasinoLobbyState(instance, simplifiedCasinoLobbyStateProvider.get());
  }

  // Stores the given flow reference as passed; whether it is shared or fresh depends only on the
  // caller.
  @InjectedFieldSignature("com.bralevo.unified.MainActivity.simplifiedCasinoLobbyState")
  public static void injectSimplifiedCasinoLobbyState(MainActivity instance,
      MutableStateFlow<SimplifiedLobbyState> simplifiedCasinoLobbyState) {
    instance.simplifiedCasinoLobbyState = simplifiedCasinoLobbyState;
  }

  @InjectedFieldSignature("com.bralevo.unified.MainActivity.subPage")
  public static void injectSubPage(MainActivity instance, MutableStateFlow<String> subPage) {
    instance.subPage = subPage;
  }
}
