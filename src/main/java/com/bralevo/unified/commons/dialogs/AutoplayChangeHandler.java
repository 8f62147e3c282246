/*
 * Accepts a BusyManager.BusyEvent that changes the busy status.
 */
package com.bralevo.unified.commons.dialogs;

import com.bralevo.unified.commons.busy.BusyManager;

import org.jetbrains.annotations.NotNull;

public interface AutoplayChangeHandler {

    void changeBusyStatus(@NotNull BusyManager.BusyEvent busyEvent);

}
