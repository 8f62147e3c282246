/*
 * Lets Dagger Android inject ChangePasswordFragment through a subcomponent created for each
 * instance, with its factory keyed by the fragment class.
 */
package com.bralevo.unified.login.di;

import com.bralevo.unified.login.changepassword.ChangePasswordFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@Module
public interface ChangePasswordFragmentModule {

    @ContributesAndroidInjector
    @NotNull
    ChangePasswordFragment contributesInjector();
}
