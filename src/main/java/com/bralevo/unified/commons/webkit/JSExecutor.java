/*
 * Declares running a non-null script string through executeJs.
 */
package com.bralevo.unified.commons.webkit;

import org.jetbrains.annotations.NotNull;

public interface JSExecutor {

    /**
     * Executes passed script.
     */
    void executeJs(@NotNull String script);
}
