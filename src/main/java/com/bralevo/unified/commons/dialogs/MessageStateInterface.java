/*
 * Exposes whether a message is shown as a read-only StateFlow of Boolean.
 */
package com.bralevo.unified.commons.dialogs;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface MessageStateInterface {

    @NotNull
    StateFlow<Boolean> isShown();

}
