/*
 * Contributes a Dagger Android injector for ForgotPasswordFragment, so the fragment can request
 * injection from the component that installs this module.
 */
package com.bralevo.unified.login.di;

import com.bralevo.unified.login.forgotpassword.ForgotPasswordFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@Module
public interface ForgotPasswordFragmentModule {

    @ContributesAndroidInjector
    @NotNull
    ForgotPasswordFragment contributesInjector();
}
