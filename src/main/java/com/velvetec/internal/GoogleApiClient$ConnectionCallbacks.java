/*
 * Interface requiring implementers to expose a public clone method that returns Object.
 */
package com.velvetec.internal;

public interface GoogleApiClient$ConnectionCallbacks {
    Object clone();
}
