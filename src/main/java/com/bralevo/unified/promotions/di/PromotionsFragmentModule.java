/*
 * Asks Dagger, through @ContributesAndroidInjector, to create a dedicated injector subcomponent
 * for PromotionsFragment.
 */
package com.bralevo.unified.promotions.di;

import com.bralevo.unified.promotions.PromotionsFragment;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface PromotionsFragmentModule {
    @ContributesAndroidInjector
    @NotNull
    PromotionsFragment contributesInjector();
}
