/*
 * Exposes a Push implementation through one non-null accessor.
 */
package com.bralevo.middle.push;

import org.jetbrains.annotations.NotNull;

public interface PushProvider {
    @NotNull
    Push pushService();
}
