/*
 * Timer lifecycle states: running, paused, stopped, or destroyed.
 */
package com.zennetix.sportsdk.utils;

public enum CurrentTimerState {
    RUNNING,
    PAUSED,
    STOPPED,
    DESTROYED
}
