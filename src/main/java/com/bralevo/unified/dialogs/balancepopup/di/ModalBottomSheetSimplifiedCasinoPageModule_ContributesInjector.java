/*
 * Puts the SimplifiedCasinoBottomSheet subcomponent factory into the class-keyed map of
 * AndroidInjector factories, so a SimplifiedCasinoBottomSheet asking to be injected is dispatched
 * to its own subcomponent.
 */
package com.bralevo.unified.dialogs.balancepopup.di;

import com.bralevo.unified.view.bottomsheet.SimplifiedCasinoBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ModalBottomSheetSimplifiedCasinoPageModule_ContributesInjector.SimplifiedCasinoBottomSheetSubcomponent.class)
public abstract class ModalBottomSheetSimplifiedCasinoPageModule_ContributesInjector {
    @Binds
    @IntoMap
    @ClassKey(SimplifiedCasinoBottomSheet.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SimplifiedCasinoBottomSheetSubcomponent.Factory builder);

    /**
     * A subcomponent can use bindings of its parent component, such as the Singleton lobby-state
     * flow from the enclosing module.
     */
    @Subcomponent
    public interface SimplifiedCasinoBottomSheetSubcomponent extends AndroidInjector<SimplifiedCasinoBottomSheet> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SimplifiedCasinoBottomSheet> {}
    }
}
