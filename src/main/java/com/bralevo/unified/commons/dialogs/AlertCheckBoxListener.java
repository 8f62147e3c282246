package com.bralevo.unified.commons.dialogs;

/**
 * Told when the check box of an alert changes.
 */
public interface AlertCheckBoxListener {

    void onAlertCheckBoxStateChanged(int alertId, boolean checked);
}
