/*
 * Asks whether a connection snackbar may be shown right now.
 */
package com.bralevo.unified.commons.dialogs;

public interface ConnectManagerSnackbar {

    boolean canShowConnectionSnackbar();

}
