/*
 * Declares an injector subcomponent for ExternalPageActivity and pulls in four further modules.
 */
package com.bralevo.unified.externalpage.di;

import com.bralevo.unified.externalpage.ExternalPageActivity;
import com.bralevo.unified.login.di.AutoLoginFragmentModule;
import com.bralevo.unified.submenu.di.SubmenuContainerModule;
import com.bralevo.unified.submenu.di.SubmenuFragmentModule;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

/**
 * Included modules contribute to the same component that installs this one. Their injector
 * factories therefore sit beside the activity's, not inside the ExternalPageActivity subcomponent.
 */
@dagger.Module(
  includes = {
    ExternalPageFragmentModule.class,
    SubmenuFragmentModule.class,
    SubmenuContainerModule.class,
    AutoLoginFragmentModule.class
  }
)
public interface ExternalPageActivityModule {
    @ContributesAndroidInjector
    @NotNull ExternalPageActivity contributesInjector();
}
