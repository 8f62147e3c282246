/*
 * Callback contract that takes a non-null Htcmd command through onCommand.
 */
package com.bralevo.unified.commons.webkit;

import org.jetbrains.annotations.NotNull;

public interface HtcmdCommandHandler {

    /**
     * On command received
     */
    void onCommand(@NotNull Htcmd command);
}
