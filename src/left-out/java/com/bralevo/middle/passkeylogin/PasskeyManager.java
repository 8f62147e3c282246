/*
 * Declares lower-level passkey operations keyed by a relying-party id string. Create and
 * authenticate both suspend and yield a PasskeyResult carrying a String, and a synchronous check
 * reports whether passkeys are supported.
 */
package com.bralevo.middle.passkeylogin;

import android.content.Context;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PasskeyManager {
    @Nullable
    Object createPasskey(@NotNull Context context, @NotNull String rpId, @NotNull Continuation<? super PasskeyResult<String>> continuation);

    @Nullable
    Object authWithPasskey(@NotNull Context context, @NotNull String rpId, @NotNull Continuation<? super PasskeyResult<String>> continuation);

    boolean isPasskeySupported();
}
