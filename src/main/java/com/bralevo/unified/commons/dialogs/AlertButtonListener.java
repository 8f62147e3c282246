/*
 * Callback for a button press in an alert, given the alert id, the button id and optional Bundle
 * data.
 */
package com.bralevo.unified.commons.dialogs;

import android.os.Bundle;

import org.jetbrains.annotations.Nullable;

public interface AlertButtonListener {

    void onAlertButtonClicked(int alertId, int buttonId, @Nullable Bundle data);

}
