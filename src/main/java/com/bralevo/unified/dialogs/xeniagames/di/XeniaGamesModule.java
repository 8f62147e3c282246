/*
 * Has Dagger produce an injector subcomponent for XeniaGamesDialog; dialog() is a declaration, not
 * a factory call.
 */
package com.bralevo.unified.dialogs.xeniagames.di;

import com.bralevo.unified.dialogs.xeniagames.XeniaGamesDialog;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface XeniaGamesModule {
    @ContributesAndroidInjector
    @NotNull XeniaGamesDialog dialog();
}
