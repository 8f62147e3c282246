/*
 * Declares registering one HtcmdCommandEventHandler per call, plus clearing all handlers.
 */
package com.bralevo.unified.commons.webkit;

import org.jetbrains.annotations.NotNull;

public interface HtcmdListenerRegistrar {

    void registerHtcmdCommandHandler(@NotNull HtcmdCommandEventHandler handler);

    void clearAllHandlers();

}
