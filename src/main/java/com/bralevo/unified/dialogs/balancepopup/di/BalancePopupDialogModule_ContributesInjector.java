/*
 * Puts the balance popup dialog's subcomponent factory into the class-keyed map of AndroidInjector
 * factories, so dispatch by the dialog's class finds an injector for it.
 */
package com.bralevo.unified.dialogs.balancepopup.di;

import com.bralevo.unified.dialogs.balancepopup.BalancePopupDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BalancePopupDialogModule_ContributesInjector.BalancePopupDialogSubcomponent.class)
public abstract class BalancePopupDialogModule_ContributesInjector {
    @Binds
    @IntoMap
    @ClassKey(BalancePopupDialog.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BalancePopupDialogSubcomponent.Factory builder);

    /**
     * Each subcomponent instance injects exactly one BalancePopupDialog passed to its factory.
     */
    @Subcomponent
    public interface BalancePopupDialogSubcomponent extends AndroidInjector<BalancePopupDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BalancePopupDialog> {}
    }
}
