/*
 * Puts the GameBottomSheet subcomponent factory into the class-keyed map of AndroidInjector
 * factories, so a GameBottomSheet asking to be injected is dispatched to its own subcomponent.
 */
package com.bralevo.unified.dialogs.balancepopup.di;

import com.bralevo.unified.view.bottomsheet.GameBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ModalBottomSheetSimplifiedCasinoPageModule_ContributesGameBottomSheetInjector.GameBottomSheetSubcomponent.class)
public abstract class ModalBottomSheetSimplifiedCasinoPageModule_ContributesGameBottomSheetInjector {
    /**
     * Only one factory may be bound per ClassKey in a component, so GameBottomSheet cannot also be
     * contributed by another module there.
     */
    @Binds
    @IntoMap
    @ClassKey(GameBottomSheet.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GameBottomSheetSubcomponent.Factory builder);

    @Subcomponent
    public interface GameBottomSheetSubcomponent extends AndroidInjector<GameBottomSheet> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GameBottomSheet> {}
    }
}
