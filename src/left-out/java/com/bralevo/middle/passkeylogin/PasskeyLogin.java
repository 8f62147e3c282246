/*
 * Declares the passkey login operations: availability and UI gating checks, creating and signing
 * in with a passkey through a PasskeyAuthService, and managing the user's stored passkeys. The
 * passkey list is exposed as a StateFlow, and separate suspending calls fetch, delete and rename
 * entries by credential id.
 */
package com.bralevo.middle.passkeylogin;

import android.content.Context;

import com.bralevo.middle.userservice.PasskeyAuthService;
import com.bralevo.unified.commons.model.PasskeyInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PasskeyLogin {
    boolean isPasskeyFeatureAvailable();

    boolean shouldShowPasskeyAuth();

    void setPasskeyEnrollmentSkipped(boolean skipped);

    boolean shouldOfferPasskeyEnrollment(boolean hasPasskeyItem);

    boolean shouldShowPasskeyOnStart();

    /**
     * This is a Kotlin suspend signature seen from Java. The Object return is either the finished
     * PasskeyResult or the coroutine suspension marker, which is why it is untyped and nullable.
     */
    @Nullable
    Object createPasskey(@NotNull Context context, @NotNull PasskeyAuthService passkeyAuthService, @NotNull Continuation<? super com.bralevo.middle.passkeylogin.PasskeyResult> continuation);

    /**
     * On success the PasskeyResult carries PasskeyCredentials rather than an untyped value.
     */
    @Nullable
    Object authWithPasskey(@NotNull Context context, @NotNull PasskeyAuthService passkeyAuthService, @NotNull Continuation<? super com.bralevo.middle.passkeylogin.PasskeyResult<PasskeyCredentials>> continuation);

    @NotNull
    StateFlow<List<PasskeyInfo>> getPasskeysFlow();

    @Nullable
    Object fetchPasskeys(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object deletePasskey(@NotNull String credentialId, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object renamePasskey(@NotNull String credentialId, @NotNull String newName, @NotNull Continuation<? super Unit> continuation);
}
