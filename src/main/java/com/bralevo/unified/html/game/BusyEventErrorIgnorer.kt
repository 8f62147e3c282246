/*
 * Takes a busy-event error and discards it, neither logging nor rethrowing it.
 */
package com.bralevo.unified.html.game

public class BusyEventErrorIgnorer {
    public operator fun invoke(error: Throwable) {
    }
}
