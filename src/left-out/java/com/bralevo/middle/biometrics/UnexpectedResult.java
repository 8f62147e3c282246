package com.bralevo.middle.biometrics;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless outcome: INSTANCE is shared, so compare by type.
 */
public final class UnexpectedResult extends DecryptResult {

    @NotNull
    public static final UnexpectedResult INSTANCE = new UnexpectedResult();

    public UnexpectedResult() {
        super();
    }
}
