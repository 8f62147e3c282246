/*
 * Single callback for when the implementer's screen becomes topmost.
 */
package com.bralevo.unified.commons;

public interface NavigableFragment {

    void onScreenOnTop();

}
