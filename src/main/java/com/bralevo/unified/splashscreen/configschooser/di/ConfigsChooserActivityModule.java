/*
 * Declares through the ContributesAndroidInjector method that ConfigsChooserActivity gets its own
 * injector subcomponent; the method's return type chooses the target class.
 */
package com.bralevo.unified.splashscreen.configschooser.di;

import com.bralevo.unified.splashscreen.configschooser.ConfigsChooserActivity;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface ConfigsChooserActivityModule {

    @ContributesAndroidInjector
    @NotNull ConfigsChooserActivity contributesInjector();
}
