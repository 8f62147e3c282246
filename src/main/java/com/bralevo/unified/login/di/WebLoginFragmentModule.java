/*
 * Registers WebLoginFragment with Dagger Android so it gets its own injector subcomponent and
 * factory.
 */
package com.bralevo.unified.login.di;

import com.bralevo.unified.login.weblogin.WebLoginFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@Module
public interface WebLoginFragmentModule {

    @ContributesAndroidInjector
    @NotNull
    WebLoginFragment contributesInjector();
}
