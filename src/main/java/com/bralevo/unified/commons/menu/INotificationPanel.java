/*
 * Panel that shows a message string and exposes its Android View. It reports shown state as a
 * Boolean flow, and collect takes a separate flow to consume.
 */
package com.bralevo.unified.commons.menu;

import android.view.View;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface INotificationPanel {

    void show(@NotNull String message);

    @NotNull
    View getView();

    @NotNull
    Flow<Boolean> notificationShown();

    void collect(@NotNull Flow<Boolean> flow);

}
