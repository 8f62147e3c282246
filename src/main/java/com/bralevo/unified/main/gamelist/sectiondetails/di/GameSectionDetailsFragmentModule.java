/*
 * Annotating this abstract method with @ContributesAndroidInjector tells Dagger to wire member
 * injection for GameSectionDetailsFragment; only the annotation processor uses the method.
 */
package com.bralevo.unified.main.gamelist.sectiondetails.di;

import com.bralevo.unified.main.gamelist.sectiondetails.GameSectionDetailsFragment;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

/** Contributes an Android injector for GameSectionDetailsFragment. */
@dagger.Module
public interface GameSectionDetailsFragmentModule {

    @ContributesAndroidInjector
    @NotNull
    GameSectionDetailsFragment contributesInjector();
}
