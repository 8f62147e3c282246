package com.bralevo.middle.biometrics;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless outcome: INSTANCE is shared, so compare by type.
 */
public final class Canceled extends DecryptResult {

    @NotNull
    public static final Canceled INSTANCE = new Canceled();

    public Canceled() {
        super();
    }
}
