/*
 * Registers LoginActivity for injection and installs the fragment injector modules listed in its
 * includes in the same component.
 */
package com.bralevo.unified.login.di;

import com.bralevo.unified.externalpage.di.ExternalPageFragmentModule;
import com.bralevo.unified.login.LoginActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

/**
 * Removing a module here leaves that fragment with no injector factory, so injecting that fragment
 * fails at runtime.
 */
@Module(includes = {
        ExternalPageFragmentModule.class,
        //Login
        LoginFragmentModule.class, WebLoginFragmentModule.class, AccountCheckFragmentModule.class,
        //Password
        ChangePasswordFragmentModule.class, ForgotPasswordFragmentModule.class,
        //Other
        AutoLoginFragmentModule.class
})
public interface LoginActivityModule {

    @ContributesAndroidInjector
    @NotNull
    LoginActivity contributesInjector();
}
