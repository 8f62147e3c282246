/*
 * Declares a showable menu with a resume hook and per-action item hiding.
 */
package com.bralevo.unified.commons.menu;

import org.jetbrains.annotations.NotNull;

public interface Menu {

    void onResume();

    void show();
    void hide();

    boolean isShown();

    void hideItemByAction(@NotNull ActionType action);
}
