/*
 * Registers the age verification dialog's subcomponent factory in the class-keyed map of
 * AndroidInjector factories, which a DispatchingAndroidInjector looks up when a dialog asks to be
 * injected. The factory creates an AndroidInjector for one dialog instance, which then fills that
 * dialog's members.
 */
package com.bralevo.unified.dialogs.ageverification.di;

import com.bralevo.unified.dialogs.ageverification.AgeVerificationDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module declaring the subcomponent for the AgeVerificationDialog.
 * The subcomponent essentially wraps the AndroidInjector<AgeVerificationDialog>
 * needed for the injection of this dialog.
 */
@dagger.Module(subcomponents = AgeVerificationDialogModule_ContributesInjector.AgeVerificationDialogSubcomponent.class)
public abstract class AgeVerificationDialogModule_ContributesInjector {
    /**
     * The map entry is the subcomponent factory itself; a second entry with the same ClassKey in
     * one component would be a duplicate-key error.
     */
    @Binds
    @IntoMap
    @ClassKey(AgeVerificationDialog.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AgeVerificationDialogSubcomponent.Factory builder);

    @Subcomponent
    public interface AgeVerificationDialogSubcomponent extends AndroidInjector<AgeVerificationDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AgeVerificationDialog> {}
    }
}
