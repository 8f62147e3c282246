/*
 * The ContributesAndroidInjector method declares that AgeVerificationDialog gets its own injector
 * subcomponent; the method itself is never called.
 */
package com.bralevo.unified.dialogs.ageverification.di;

import com.bralevo.unified.dialogs.ageverification.AgeVerificationDialog;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface AgeVerificationDialogModule {
    @NotNull
    @ContributesAndroidInjector
    AgeVerificationDialog contributesInjector();
}
