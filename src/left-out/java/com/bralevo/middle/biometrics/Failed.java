package com.bralevo.middle.biometrics;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless outcome: INSTANCE is shared, so compare by type.
 */
public final class Failed extends DecryptResult {

    @NotNull
    public static final Failed INSTANCE = new Failed();

    public Failed() {
        super();
    }
}
