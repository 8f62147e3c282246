/*
 * Asks dagger-android to generate an injector subcomponent for ChatActivity; including
 * ChatFragmentModule installs the fragment injector in the same parent component.
 */
package com.bralevo.unified.messaging.chat.di;

import com.bralevo.unified.messaging.chat.ChatActivity;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@dagger.Module(includes = ChatFragmentModule.class)
public interface ChatActivityModule {

    @ContributesAndroidInjector
    @NotNull
    ChatActivity contributesInjector();
}
