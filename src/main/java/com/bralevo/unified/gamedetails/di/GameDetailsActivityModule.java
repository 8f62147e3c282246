/*
 * Declares the injector for GameDetailsActivity and pulls in the modules for the fragments it
 * hosts, so their injectors share the component that installs this module.
 */
package com.bralevo.unified.gamedetails.di;

import com.bralevo.unified.externalpage.di.ExternalPageFragmentModule;
import com.bralevo.unified.gamedetails.GameDetailsActivity;
import com.bralevo.unified.inappsearch.di.SearchFragmentModule;
import com.bralevo.unified.login.di.AutoLoginFragmentModule;
import com.bralevo.unified.submenu.di.SubmenuContainerModule;
import com.bralevo.unified.submenu.di.SubmenuFragmentModule;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

/**
 * Included modules join the parent component, not the activity subcomponent, which lists no
 * modules.
 */
@dagger.Module(includes = {ExternalPageFragmentModule.class, GameDetailsFragmentModule.class, SearchFragmentModule.class, SubmenuFragmentModule.class, SubmenuContainerModule.class, AutoLoginFragmentModule.class})
public interface GameDetailsActivityModule {

    @NotNull
    @ContributesAndroidInjector()
    GameDetailsActivity contributesInjector();
}
