/*
 * Asks Dagger, through the annotated method's return type, for an injector subcomponent for
 * SubmenuFragment.
 */
package com.bralevo.unified.submenu.di;

import com.bralevo.unified.submenu.SubmenuFragment;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface SubmenuFragmentModule {

    @ContributesAndroidInjector
    @NotNull
    SubmenuFragment contributesInjector();
}
