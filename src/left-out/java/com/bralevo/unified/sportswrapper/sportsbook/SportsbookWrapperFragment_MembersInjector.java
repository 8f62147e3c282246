/*
 * Fills a SportsbookWrapperFragment's three injected fields: the Android injector, the middle
 * layer and a mutable state flow of lobby state. create or the constructor only captures the
 * providers. injectMembers later asks each provider for a value and writes it straight into the
 * fragment, so those fields must be reachable from this package. injectSimplifiedLobbyState sets
 * just the lobby-state field from a value the caller already has.
 */
package com.bralevo.unified.sportswrapper.sportsbook;

import com.bralevo.middle.MiddleLayer;
import com.bralevo.unified.view.bottomsheet.SimplifiedLobbyState;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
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
public final class SportsbookWrapperFragment_MembersInjector implements MembersInjector<SportsbookWrapperFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<MiddleLayer> middleProvider;

  public final Provider<MutableStateFlow<SimplifiedLobbyState>> simplifiedLobbyStateProvider;

  // Only stores the providers; nothing is resolved until injectMembers runs.
  public SportsbookWrapperFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> middleProvider,
      Provider<MutableStateFlow<SimplifiedLobbyState>> simplifiedLobbyStateProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.middleProvider = middleProvider;
    this.simplifiedLobbyStateProvider = simplifiedLobbyStateProvider;
  }

  public static MembersInjector<SportsbookWrapperFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MiddleLayer> middleProvider,
      Provider<MutableStateFlow<SimplifiedLobbyState>> simplifiedLobbyStateProvider) {
    return new SportsbookWrapperFragment_MembersInjector(androidInjectorProvider, middleProvider, simplifiedLobbyStateProvider);
  }

  // Calls get() on every provider each time it runs, in the order shown. Injecting the same
  // fragment again resolves all three anew and overwrites them.
  @Override
  public void injectMembers(SportsbookWrapperFragment instance) {
    instance.androidInjector = androidInjectorProvider.get();
    instance.middle = middleProvider.get();
    instance.simplifiedLobbyState = simplifiedLobbyStateProvider.get();
  }

  // Sets only this field; the annotation records the field's full name.
  @InjectedFieldSignature("com.bralevo.unified.sportswrapper.sportsbook.SportsbookWrapperFragment.simplifiedLobbyState")
  public static void injectSimplifiedLobbyState(SportsbookWrapperFragment instance,
      MutableStateFlow<SimplifiedLobbyState> simplifiedLobbyState) {
    instance.simplifiedLobbyState = simplifiedLobbyState;
  }
}
