package com.zennetix.sportsdk.extensions;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Context + SafelyUnwrap
 * <p>
 * extension variable for Context for safely unwrapping the variable and throwing an IllegalArgumentException if it cant
 */
public final class Context_SafelyUnwrappedKt {
    /**
     * Turns a nullable Context into a non-null one, throwing IllegalArgumentException when it is
     * null.
     */
    @NotNull
    public static final Context getSafelyUnwrapped(@Nullable Context $this$safelyUnwrapped) {
        if ($this$safelyUnwrapped == null) {
            throw new IllegalArgumentException("No valid context found");
        } else {
            return $this$safelyUnwrapped;
        }
    }
}
