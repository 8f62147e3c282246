/*
 * Callback receiving the title of the login method a user selected.
 */
package com.zennetix.sportsdk.settings.loginmethodselection;

import org.jetbrains.annotations.NotNull;

public interface LoginMethodSelectionDelegate {
    public void handleSelectedLoginMethod(@NotNull String selectedTitle);
}
