package com.velvetec.internal;

/**
 * Every constant passes 0 to the constructor, and the constructor ignores it.
 */
public enum BaseImplementation$ResultHolder
{
    IO(0),
    NETWORK(0),
    MAIN(0);

    BaseImplementation$ResultHolder() {
    }

    BaseImplementation$ResultHolder(final int n) {
    }
}
