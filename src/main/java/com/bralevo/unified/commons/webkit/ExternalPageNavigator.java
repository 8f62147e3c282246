package com.bralevo.unified.commons.webkit;

import org.jetbrains.annotations.NotNull;

/**
 * Handy interface to help navigation from web context to ui context
 */
public interface ExternalPageNavigator {

    /**
     * Handles external url accordingly to every platform navigation
     */
    void openUrl(@NotNull ExternalPageParams params);
}
