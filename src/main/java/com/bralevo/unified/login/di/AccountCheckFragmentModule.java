/*
 * Makes AccountCheckFragment injectable by Dagger Android, which builds a separate subcomponent
 * for each fragment instance it injects.
 */
package com.bralevo.unified.login.di;

import com.bralevo.unified.login.accountcheck.AccountCheckFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@Module
public interface AccountCheckFragmentModule {

    @ContributesAndroidInjector
    @NotNull
    AccountCheckFragment contributesInjector();
}
