/*
 * Marks UpdateActivity for its own injector subcomponent; the method is an abstract declaration
 * with nothing to call.
 */
package com.bralevo.unified.update.di;

import com.bralevo.unified.update.UpdateActivity;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface UpdateActivityModule {

    @ContributesAndroidInjector
    @NotNull
    UpdateActivity contributesInjector();
}
