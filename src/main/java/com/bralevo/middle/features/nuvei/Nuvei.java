/*
 * Gives access to a NuveiInterface through a static field, which here is bound to
 * NuveiMock.INSTANCE.
 */
package com.bralevo.middle.features.nuvei;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton with the implementation of Nuvei module
 */
public final class Nuvei {
    @NotNull
    public static final Nuvei INSTANCE = new Nuvei();

    @NotNull
    public static final NuveiInterface instance = NuveiMock.INSTANCE;

    /**
     * The constructor is public, so more Nuvei objects can exist, but each returns the same static
     * instance.
     */
    public Nuvei() {
    }

    @NotNull
    public final NuveiInterface getInstance() {
        return instance;
    }
}
