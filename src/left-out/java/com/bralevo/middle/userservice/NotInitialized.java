/*
 * Singleton subclass of BrokenGamesInfo that hands zero to its parent.
 */
package com.bralevo.middle.userservice;

import org.jetbrains.annotations.NotNull;

public final class NotInitialized extends BrokenGamesInfo {

    @NotNull
    public static final NotInitialized INSTANCE = new NotInitialized();

    public NotInitialized() {
        super(0);
    }

    /**
     * The int argument is ignored, so every instance passes zero to the parent.
     */
    public NotInitialized(int i) {
        super(0);
    }
}
