/*
 * Single callback for a click on the close control of the game loading screen.
 */
package com.bralevo.unified.commons.game;

public interface GameLoadingScreenListener {
    void onCloseClicked();
}
