/*
 * Holds three public strings that are read through getters; neither constructor sets them, so each
 * stays null until a caller assigns it directly.
 */
package com.velvetec.internal;

public final class WarmingUpLocationProvidersService {

    public String first;

    public String third;

    public String second;

    public WarmingUpLocationProvidersService() {
    }

    public final String getFirst() {
        return this.first;
    }

    public final String getSecond() {
        return this.second;
    }

    public final String getThird() {
        return this.third;
    }

    /**
     * Ignores its int argument and builds the same empty holder as the no-argument constructor.
     */
    public WarmingUpLocationProvidersService(int marker) {
    }
}
