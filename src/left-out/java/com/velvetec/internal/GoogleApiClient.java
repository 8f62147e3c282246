/*
 * Callback contract with one method that receives a PermissionCheck when invoked.
 */
package com.velvetec.internal;

public interface GoogleApiClient {
    void onEvent(PermissionCheck check);
}
