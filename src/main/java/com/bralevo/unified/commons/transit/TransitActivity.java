/*
 * Receives a non-null TransitAction through its single transitAction method.
 */
package com.bralevo.unified.commons.transit;

import org.jetbrains.annotations.NotNull;

public interface TransitActivity {
    void transitAction(@NotNull TransitAction action);
}
