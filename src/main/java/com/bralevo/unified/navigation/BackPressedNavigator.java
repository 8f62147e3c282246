/*
 * Single-method contract for reacting to a back press.
 */
package com.bralevo.unified.navigation;

public interface BackPressedNavigator {
    void handleBackPress();
}
