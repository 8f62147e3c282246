/*
 * Declares DeepLinkActivity as a type that gets its own Android injector subcomponent, named by
 * the method's return type.
 */
package com.bralevo.unified.deeplink.di;

import com.bralevo.unified.deeplink.DeepLinkActivity;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface DeepLinkActivityModule {
	@ContributesAndroidInjector
	@NotNull
	DeepLinkActivity contributesInjector();
}
