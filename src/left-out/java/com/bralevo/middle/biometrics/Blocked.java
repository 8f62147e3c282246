package com.bralevo.middle.biometrics;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless outcome: INSTANCE is shared, so compare by type.
 */
public final class Blocked extends DecryptResult {

    @NotNull
    public static final Blocked INSTANCE = new Blocked();

    public Blocked() {
        super();
    }
}
