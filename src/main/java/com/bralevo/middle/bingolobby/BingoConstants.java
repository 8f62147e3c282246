/*
 * Holds NO_TIME, a zero long constant, inlined at compile time, so INSTANCE carries no state.
 */
package com.bralevo.middle.bingolobby;

import org.jetbrains.annotations.NotNull;

public final class BingoConstants {
    @NotNull
    public static final BingoConstants INSTANCE = new BingoConstants();
    public static final long NO_TIME = 0;

    public BingoConstants() {}
}
