/*
 * Takes an error and discards it, neither logging nor rethrowing it.
 */
package com.bralevo.unified.html.game

public class BooleanErrorIgnorer {
    public operator fun invoke(error: Throwable) {
    }
}
