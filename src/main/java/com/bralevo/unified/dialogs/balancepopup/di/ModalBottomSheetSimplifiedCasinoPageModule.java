/*
 * Dagger module that declares injector subcomponents for two bottom sheet types and, through its
 * companion, provides a Singleton-scoped MutableStateFlow of SimplifiedLobbyState. Because of the
 * scope, every consumer injected from the same component shares one flow and sees the others'
 * updates, and that flow starts COLLAPSED.
 */
package com.bralevo.unified.dialogs.balancepopup.di;

import com.bralevo.unified.view.bottomsheet.GameBottomSheet;
import com.bralevo.unified.view.bottomsheet.SimplifiedCasinoBottomSheet;
import com.bralevo.unified.view.bottomsheet.SimplifiedLobbyState;

import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import javax.inject.Singleton;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

/**
 * Contributes the injectors of the casino bottom sheets and provides
 * the shared state of the simplified lobby.
 */
@dagger.Module
public interface ModalBottomSheetSimplifiedCasinoPageModule {
    @NotNull
    @ContributesAndroidInjector
    SimplifiedCasinoBottomSheet contributesInjector();

    @NotNull
    @ContributesAndroidInjector
    GameBottomSheet contributesGameBottomSheetInjector();

    /**
     * The single Companion instance, through which static factory code reaches the provider
     * method.
     */
    @NotNull
    public static final Companion companion = Companion.$$INSTANCE;

    public static final class Companion {
        public Companion() {}
        public static final Companion $$INSTANCE = new Companion();
        @Provides
        @NotNull
        @Singleton
        public final MutableStateFlow<SimplifiedLobbyState> provideSimplifiedCasinoLobbyState() {
            // Builds a fresh flow on each call; sharing comes only from the Singleton scope
            // applied by the component.
            return StateFlowKt.MutableStateFlow(SimplifiedLobbyState.COLLAPSED);
        }
    }
}
