/*
 * Checked exception that carries only a message string.
 */
package com.velvetec.client;

public class DataUnavailableException extends Exception {
    public DataUnavailableException(String message) {
        super(message);
    }
}
