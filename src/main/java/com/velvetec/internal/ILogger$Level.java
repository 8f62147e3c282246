/*
 * SSLException subclass; both constructors pass only the message string to the superclass.
 */
package com.velvetec.internal;

import javax.net.ssl.SSLException;

public final class ILogger$Level extends SSLException {
    public ILogger$Level(String str) {
        super(str);
    }

    public ILogger$Level(String str, int code) {
        super(str);
    }
}
