/*
 * Holds two feature sets, plain names and lists of names. Both start empty, and the getters return
 * the same set objects, so callers fill and read them directly.
 */
package com.bralevo.unified.commons.model;

import java.util.HashSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Game Integration Interface features model
 */

public final class GameIntegrationInterfaceFeatures {
    @NotNull
    public final HashSet<String> simpleFeatures;
    @NotNull
    public final HashSet<List<String>> priorityFeatures;

    public GameIntegrationInterfaceFeatures() {
        simpleFeatures = new HashSet<>();
        priorityFeatures = new HashSet<>();
    }

    @NotNull
    public final HashSet<List<String>> getPriorityFeatures() {
        return priorityFeatures;
    }

    @NotNull
    public final HashSet<String> getSimpleFeatures() {
        return simpleFeatures;
    }
}
