/*
 * Asks dagger-android to generate an injector subcomponent for ChatFragment, installed wherever
 * this module is included.
 */
package com.bralevo.unified.messaging.chat.di;

import com.bralevo.unified.messaging.chat.ChatFragment;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface ChatFragmentModule {

    @ContributesAndroidInjector
    @NotNull
    ChatFragment contributesInjector();
}
