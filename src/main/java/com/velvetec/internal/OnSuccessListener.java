package com.velvetec.internal;

/**
 * A mutable pair of ints, both starting at 0.
 */
public final class OnSuccessListener {
    public int code;
    public int value;

    public OnSuccessListener() {
    }
}
