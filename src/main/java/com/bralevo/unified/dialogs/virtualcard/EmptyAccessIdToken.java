/*
 * Checked exception that carries no message or cause; the int constructor ignores its argument.
 */
package com.bralevo.unified.dialogs.virtualcard;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class EmptyAccessIdToken extends Exception {
    public static final int $stable = 8;

    public EmptyAccessIdToken() {
    }

    public EmptyAccessIdToken(int i) {
    }
}
