/*
 * Passkey (FIDO) enrollment and authentication as Kotlin suspend functions. Each takes a
 * Continuation and returns either the result or the suspension marker. Both finalize methods take
 * a string payload. Enrollment finalize yields a raw PasskeyResult, while authentication finalize
 * yields PasskeyCredentials.
 */
package com.bralevo.middle.userservice;

import com.bralevo.middle.passkeylogin.PasskeyCredentials;
import com.bralevo.middle.passkeylogin.PasskeyResult;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PasskeyAuthService {
    @Nullable
    Object initializeFidoEnroll(@NotNull Continuation<? super PasskeyResult<String>> continuation);

    @Nullable
    Object finalizeFidoEnroll(@NotNull String payload, @NotNull Continuation<? super PasskeyResult> continuation);

    @Nullable
    Object initializeFidoAuth(@NotNull Continuation<? super PasskeyResult<String>> continuation);

    @Nullable
    Object finalizeFidoAuth(@NotNull String payload, @NotNull Continuation<? super PasskeyResult<PasskeyCredentials>> continuation);
}
