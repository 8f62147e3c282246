/*
 * Error event that carries an optional socket address string next to the message and cause passed
 * to the base class; the address can be given at construction or set later.
 */
package com.bralevo.unified.network;

import com.bralevo.core.client.api.ErrorEvent;

import org.jetbrains.annotations.Nullable;

public final class OgwConnectionFailure extends ErrorEvent {

    @Nullable
    public String socketAddressStr;

    public OgwConnectionFailure(@Nullable String socketAddressStr, @Nullable String message, @Nullable Throwable exception) {
        super(message, exception);
        this.socketAddressStr = socketAddressStr;
    }

    public OgwConnectionFailure() {
        // The no-argument form leaves message, cause and address all null.
        super(null, null);
    }

    @Nullable
    public final String getSocketAddressStr() {
        return this.socketAddressStr;
    }

    public final void setSocketAddressStr(@Nullable String socketAddressStr) {
        this.socketAddressStr = socketAddressStr;
    }
}
