/*
 * Asks Dagger to create an injector subcomponent for MarketingPreferenceDialog; nothing calls
 * contributesInjector at run time.
 */
package com.bralevo.unified.dialogs.marketpreference.di;

import com.bralevo.unified.dialogs.marketpreference.MarketingPreferenceDialog;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface MarketingPreferenceDialogModule {
    @ContributesAndroidInjector
    @NotNull MarketingPreferenceDialog contributesInjector();
}
