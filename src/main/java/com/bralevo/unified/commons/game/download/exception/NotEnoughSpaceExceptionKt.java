/*
 * Message text that NotEnoughSpaceException's constructor passes to its IOException superclass.
 */
package com.bralevo.unified.commons.game.download.exception;

import org.jetbrains.annotations.NotNull;

public final class NotEnoughSpaceExceptionKt {
    @NotNull
    public static final String TEXT_NOT_ENOUGH_SPACE = "not enough space";
}
