/*
 * Declares through the ContributesAndroidInjector method that SportInsightsWrapperFragment gets
 * its own injector subcomponent; the return type selects the class.
 */
package com.bralevo.unified.sportswrapper.di;

import com.bralevo.unified.sportswrapper.insights.SportInsightsWrapperFragment;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface SportsInsightsWrapperFragmentModule {

    @ContributesAndroidInjector
    @NotNull SportInsightsWrapperFragment contributesInjector();
}
