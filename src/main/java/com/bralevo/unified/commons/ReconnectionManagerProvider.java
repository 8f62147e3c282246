/*
 * Supplies a non-null ReconnectionManager to whoever asks for one.
 */
package com.bralevo.unified.commons;

import org.jetbrains.annotations.NotNull;

public interface ReconnectionManagerProvider {

    @NotNull
    ReconnectionManager provideReconnectionManager();

}
