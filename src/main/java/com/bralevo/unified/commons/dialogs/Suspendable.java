/*
 * Exposes whether notifications are suspended as a read-only StateFlow of Boolean.
 */
package com.bralevo.unified.commons.dialogs;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface Suspendable {

    @NotNull
    StateFlow<Boolean> isNotificationSuspendStateFlow();

}
