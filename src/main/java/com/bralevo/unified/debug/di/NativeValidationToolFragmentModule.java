/*
 * Requests an injector subcomponent for NativeValidationToolFragment; only the method's return
 * type matters here.
 */
package com.bralevo.unified.debug.di;

import com.bralevo.unified.debug.NativeValidationToolFragment;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface NativeValidationToolFragmentModule {
	@ContributesAndroidInjector
	@NotNull
	NativeValidationToolFragment contributesInjector();
}
