/*
 * Exposes two read-only StateFlows, the current BusyManager.BusyEvent and a stop-autoplay flag,
 * each of which always holds a value.
 */
package com.bralevo.unified.commons.dialogs;

import com.bralevo.unified.commons.busy.BusyManager;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface AutoplayStateInterface {

    @NotNull
    StateFlow<BusyManager.BusyEvent> isBusyOrAutoplayState();

    @NotNull
    StateFlow<Boolean> getStopAutoplay();

}
