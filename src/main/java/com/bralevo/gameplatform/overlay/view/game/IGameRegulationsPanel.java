/*
 * Contract for a panel that takes a currency, a time-format string and a flag for showing limits.
 */
package com.bralevo.gameplatform.overlay.view.game;

import org.jetbrains.annotations.NotNull;

public interface IGameRegulationsPanel {

    void setCurrency(@NotNull String currency);

    void setLimitsVisibility(boolean isVisibleLimits);

    void setTimeFormat(@NotNull String timeFormat);
}
