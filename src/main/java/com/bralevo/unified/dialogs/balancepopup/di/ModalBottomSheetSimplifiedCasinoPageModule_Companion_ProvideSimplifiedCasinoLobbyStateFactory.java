/*
 * Factory for the lobby-state flow: get() and the static provideSimplifiedCasinoLobbyState both
 * delegate to the module's companion, which builds a new MutableStateFlow starting COLLAPSED on
 * every call. The factory holds no state, so create returns one shared instance held in
 * InstanceHolder. Caching the flow as a Singleton is done by the component that uses this factory,
 * not here.
 */
package com.bralevo.unified.dialogs.balancepopup.di;

import com.bralevo.unified.view.bottomsheet.SimplifiedLobbyState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.MutableStateFlow;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ModalBottomSheetSimplifiedCasinoPageModule_Companion_ProvideSimplifiedCasinoLobbyStateFactory implements Factory<MutableStateFlow<SimplifiedLobbyState>> {
  @Override
  public MutableStateFlow<SimplifiedLobbyState> get() {
    // Returns a new flow each time; code that needs the shared flow must obtain it through the
    // scoped binding.
    return provideSimplifiedCasinoLobbyState();
  }

  public static ModalBottomSheetSimplifiedCasinoPageModule_Companion_ProvideSimplifiedCasinoLobbyStateFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static MutableStateFlow<SimplifiedLobbyState> provideSimplifiedCasinoLobbyState() {
    return ModalBottomSheetSimplifiedCasinoPageModule.companion.provideSimplifiedCasinoLobbyState();
  }

  /**
   * The JVM creates INSTANCE when this holder class is first used, which is on the first call to
   * create.
   */
  public static final class InstanceHolder {
    public static final ModalBottomSheetSimplifiedCasinoPageModule_Companion_ProvideSimplifiedCasinoLobbyStateFactory INSTANCE = new ModalBottomSheetSimplifiedCasinoPageModule_Companion_ProvideSimplifiedCasinoLobbyStateFactory();
  }
}
