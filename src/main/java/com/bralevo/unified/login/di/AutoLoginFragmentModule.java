/*
 * Registers AutoLoginFragment with Dagger Android so each instance is injected through its own
 * subcomponent.
 */
package com.bralevo.unified.login.di;

import com.bralevo.unified.login.autologin.AutoLoginFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@Module
public interface AutoLoginFragmentModule {

    @ContributesAndroidInjector
    @NotNull
    AutoLoginFragment contributesInjector();
}
