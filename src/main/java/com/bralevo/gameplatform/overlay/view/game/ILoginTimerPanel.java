/*
 * Declares a view-backed login timer panel with show and hide, enablement, a time offset and a way
 * to stop updates.
 */
package com.bralevo.gameplatform.overlay.view.game;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface ILoginTimerPanel {
    @NotNull View getView();
    void show();
    void hide();

    void setLoginTimerOffset(long ms);

    void setEnabled(boolean enabled);

    void stopUpdateTime();
}
