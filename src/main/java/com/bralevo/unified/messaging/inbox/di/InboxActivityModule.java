/*
 * Asks dagger-android to generate an injector subcomponent for InboxActivity; including
 * InboxFragmentModule installs the fragment injector in the same parent component.
 */
package com.bralevo.unified.messaging.inbox.di;

import com.bralevo.unified.messaging.inbox.InboxActivity;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module(includes = InboxFragmentModule.class)
public interface InboxActivityModule {

    @ContributesAndroidInjector
    @NotNull
    InboxActivity contributesInjector();
}
