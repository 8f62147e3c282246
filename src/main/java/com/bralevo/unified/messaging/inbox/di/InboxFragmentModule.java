/*
 * Asks dagger-android to generate an injector subcomponent for InboxFragment, installed in
 * whichever component includes this module.
 */
package com.bralevo.unified.messaging.inbox.di;

import com.bralevo.unified.messaging.inbox.InboxFragment;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface InboxFragmentModule {

    @ContributesAndroidInjector
    @NotNull
    InboxFragment contributesInjector();
}
