/*
 * Where a login was started from: app start-up or a widget.
 */
package com.zennetix.sportsdk.master_configs;

public enum LoginFromState {
    START_UP,
    WIDGET
}
