/*
 * Through the annotated method, asks Dagger's Android support to create an injector subcomponent
 * for PreferredWelcomePageFragment. The method's return type picks the target.
 */
package com.bralevo.unified.welcome_selector.di;

import com.bralevo.unified.welcome_selector.PreferredWelcomePageFragment;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface PreferredWelcomePageFragmentModule {

    @NotNull
    @ContributesAndroidInjector
    PreferredWelcomePageFragment contributesInjector();
}
