/*
 * Holder with one public value field that both constructors leave null.
 */
package com.velvetec.internal;

public final class LastLocationRequest {
    public Object value;

    public LastLocationRequest() {}

    public LastLocationRequest(int x) {}
}
