/*
 * Registers LanguageSelectorFragment with Dagger Android so the fragment is field-injected through
 * its own subcomponent.
 */
package com.bralevo.unified.language.di;

import com.bralevo.unified.language.LanguageSelectorFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@Module
public interface LanguageSelectorFragmentModule {

    @ContributesAndroidInjector
    @NotNull
    LanguageSelectorFragment contributesInjector();
}
