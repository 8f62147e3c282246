/*
 * Holds one process-wide flag for whether notifications are suspended, starting at false and
 * reached through INSTANCE.
 */
package com.bralevo.unified.commons.dialogs;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

public final class SuspendableImpl implements Suspendable {

    /**
     * Static, so every instance returns this same flow, and a value written through the mutable
     * return type reaches every collector.
     */
    @NotNull
    private static final MutableStateFlow<Boolean> isNotificationSuspendStateFlow = StateFlowKt.MutableStateFlow(false);
    @NotNull
    public static final SuspendableImpl INSTANCE = new SuspendableImpl();

    public SuspendableImpl() {
    }

    @NotNull
    public MutableStateFlow<Boolean> isNotificationSuspendStateFlow() {
        return isNotificationSuspendStateFlow;
    }
}
