/*
 * Declares, through @ContributesAndroidInjector, that CertificationActivity gets its own injector
 * subcomponent, built inside whichever component installs this module.
 */
package com.bralevo.unified.splashscreen.certification_screen.di;

import com.bralevo.unified.splashscreen.certification_screen.CertificationActivity;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface CertificationActivityModule {
    @ContributesAndroidInjector
    @NotNull
    CertificationActivity contributesInjector();
}
