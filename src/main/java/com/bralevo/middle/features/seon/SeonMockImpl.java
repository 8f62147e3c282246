/*
 * Implements SeonContract's fingerprint call in the Java form of a suspend function.
 */
package com.bralevo.middle.features.seon;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SeonMockImpl implements SeonContract {

    @Nullable
    @Override
    public Object getFingerprint(@NotNull Continuation<? super String> continuation) {
        // Returns at once without suspending, so callers receive a null fingerprint.
        return null;
    }
}
