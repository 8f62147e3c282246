/*
 * Makes LoginFragment injectable through Dagger Android, with a contributed subcomponent for each
 * instance.
 */
package com.bralevo.unified.login.di;

import com.bralevo.unified.login.nativelogin.LoginFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@Module
public interface LoginFragmentModule {

    @ContributesAndroidInjector
    @NotNull
    LoginFragment contributesInjector();
}
