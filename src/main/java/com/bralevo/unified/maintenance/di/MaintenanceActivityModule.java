/*
 * Through @ContributesAndroidInjector, this module makes Dagger inject MaintenanceActivity.
 * Including ExternalPageFragmentModule adds that module's bindings to whichever component installs
 * this one, rather than to the activity's own subcomponent.
 */
package com.bralevo.unified.maintenance.di;

import com.bralevo.unified.externalpage.di.ExternalPageFragmentModule;
import com.bralevo.unified.maintenance.MaintenanceActivity;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

/** Contributes an Android injector for MaintenanceActivity. */
@dagger.Module(includes = ExternalPageFragmentModule.class)
public interface MaintenanceActivityModule {

    @ContributesAndroidInjector
    @NotNull
    MaintenanceActivity contributesInjector();
}
