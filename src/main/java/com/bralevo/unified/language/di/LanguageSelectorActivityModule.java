/*
 * Registers LanguageSelectorActivity for Dagger Android injection and installs the fragment module
 * next to it, so LanguageSelectorFragment is injectable too.
 */
package com.bralevo.unified.language.di;

import com.bralevo.unified.language.LanguageSelectorActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@Module(includes = {
        LanguageSelectorFragmentModule.class
})
public interface LanguageSelectorActivityModule {

    @ContributesAndroidInjector
    @NotNull
    LanguageSelectorActivity contributesInjector();
}
