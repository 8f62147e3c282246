/*
 * Contract for switching back-button locking on (true) or off (false).
 */
package com.bralevo.unified.common;

public interface LockBackButtonInterface {
    void lockBackButton(boolean lock);
}
