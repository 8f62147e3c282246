package com.bralevo.unified.accessibility;

/**
 * Marker interface allowing objects to be marked as able to receive accessibility focus.
 */
public interface Focusable {
}
