/*
 * Kinds of alert dialog: an inappropriate-device warning or the default one.
 */
package com.zennetix.sportsdk.utils;

public enum AlertDialogType {
    INAPPROPRIATE_DEVICE,
    DEFAULT
}
