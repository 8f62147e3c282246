/*
 * Marks DebugWindow for its own Android injector subcomponent; the abstract method only names the
 * target type.
 */
package com.bralevo.unified.debug.di;

import com.bralevo.unified.debug.DebugWindow;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface DebugWindowModule {
	@ContributesAndroidInjector
	@NotNull
	DebugWindow contributesInjector();
}
