/*
 * Singleton subclass of BrokenGamesInfo that hands zero to its parent.
 */
package com.bralevo.middle.userservice;

import org.jetbrains.annotations.NotNull;

public final class NoBrokenGames extends BrokenGamesInfo {

    @NotNull
    public static final NoBrokenGames INSTANCE = new NoBrokenGames();

    public NoBrokenGames() {
        super(0);
    }

    /**
     * The int argument is ignored; both constructors pass zero.
     */
    public NoBrokenGames(int i) {
        super(0);
    }
}
