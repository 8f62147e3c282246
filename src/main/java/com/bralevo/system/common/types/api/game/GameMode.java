/*
 * Maps the three game modes to integer codes. A static block fills a code-to-constant map once
 * when the class loads, and get(int) resolves codes through that map, rejecting any code it lacks.
 */
package com.bralevo.system.common.types.api.game;

import java.util.HashMap;
import java.util.Map;

public enum GameMode {
    FUN(0),
    REAL_MONEY(1),
    ANONYMOUS(2);
    public int code;

    private GameMode(int code) {
        this.code = code;
    }

    public String getName() {
        return name();
    }

    public int getCode() {
        return code;
    }

    public static final Map<Integer, GameMode> lookup = new HashMap<>();

    // Index the constants by their server code.
    static {
        for (GameMode s : GameMode.values()) {
            lookup.put(s.getCode(), s);
        }
    }

    /**
     * Example: get(2) returns ANONYMOUS, while get(5) finds no entry and throws
     * IllegalArgumentException.
     */
    public static GameMode get(int code) {
        GameMode mode = lookup.get(code);
        if (mode == null) {
            throw new IllegalArgumentException("The server sent an illegal GameMode number: " + code);
        }
        return mode;
    }

}
