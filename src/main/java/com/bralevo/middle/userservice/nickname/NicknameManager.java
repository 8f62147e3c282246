/*
 * updateNickname is a Kotlin suspend function seen from Java: it takes a Continuation and may
 * return a suspension marker instead of Unit. userNicknameNotificationFlow exposes a Flow of
 * NicknameNotification updates.
 */
package com.bralevo.middle.userservice.nickname;

import com.bralevo.system.gateway.security.authentication.messages.NicknameNotification;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NicknameManager {
    @Nullable
    Object updateNickname(@NotNull String nickname, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    Flow<NicknameNotification> userNicknameNotificationFlow();
}
