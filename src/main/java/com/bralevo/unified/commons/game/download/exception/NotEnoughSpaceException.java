package com.bralevo.unified.commons.game.download.exception;

import java.io.IOException;

/**
 * Thrown when there is not enough space on device to download a file
 */
public final class NotEnoughSpaceException extends IOException {
    /**
     * Always carries the fixed message from NotEnoughSpaceExceptionKt; as an IOException it fits
     * download I/O handling.
     */
    public NotEnoughSpaceException() {
        super(NotEnoughSpaceExceptionKt.TEXT_NOT_ENOUGH_SPACE);
    }
}
