/*
 * Checked base exception for UMS errors, since it extends Throwable directly.
 */
package com.bralevo.middle.ums;

// Exceptions
public class UmsException extends Throwable {
    public UmsException() {}

    /**
     * No message is passed up, so getMessage is null unless overridden.
     */
    public UmsException(int i) {}
}
