/*
 * Callback for a link tapped in an alert, given the alert id and the URL.
 */
package com.bralevo.unified.commons.dialogs;

import org.jetbrains.annotations.NotNull;

public interface AlertUrlListener {

    void onAlertUrlClicked(int alertId, @NotNull String url);

}
