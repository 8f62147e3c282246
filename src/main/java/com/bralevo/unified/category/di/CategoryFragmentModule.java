/*
 * Declares a Dagger module whose abstract method, marked @ContributesAndroidInjector, selects
 * CategoryFragment by its return type for its own injector subcomponent.
 */
package com.bralevo.unified.category.di;

import com.bralevo.unified.category.CategoryFragment;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface CategoryFragmentModule {
    /**
     * Generates the code that creates the {@link CategoryFragmentModule_ContributesInjector.CategoryFragmentSubcomponent}.
     */
    @ContributesAndroidInjector
    @NotNull
    CategoryFragment contributesInjector();
}
