package com.bralevo.unified.gamedetails.pagergamedetails.di;

import com.bralevo.unified.gamedetails.pagergamedetails.activity.PagerGameDetailsActivity;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

/**
 * This module is used to supply features for Dagger
 */
@dagger.Module
public interface PagerGameDetailsActivityModule {


    /**
     * Only an injector is generated; the activity still needs to be injected by the Android
     * injection entry point to receive its fields.
     */
    @NotNull
    @ContributesAndroidInjector()
    PagerGameDetailsActivity contributesInjector();
}
