/*
 * Exposes a StateFlow reporting whether any message is currently on screen.
 */
package com.bralevo.unified.commons;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface MessageCallback {

    @NotNull
    StateFlow<Boolean> isAnyMessageOnScreenFlow();

}
