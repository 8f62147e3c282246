/*
 * The abstract method's @ContributesAndroidInjector annotation makes Dagger set up member
 * injection for CasinoScreenFragment; the annotation processor reads the method, and nothing calls
 * it directly.
 */
package com.bralevo.unified.main.casino.di;

import com.bralevo.unified.main.casino.regular.CasinoScreenFragment;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

/** Contributes an Android injector for CasinoScreenFragment. */
@dagger.Module
public interface CasinoScreenFragmentModule {

    @ContributesAndroidInjector
    @NotNull
    CasinoScreenFragment contributesInjector();
}
