/*
 * Lets callers disable the host's menu or have it recheck its state.
 */
package com.bralevo.unified;

public interface MenuActivity {

    void disableMenu();

    void validateMenuState();

}
