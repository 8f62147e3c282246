/*
 * Which preference store holds a value: encrypted, default, or neither.
 */
package com.zennetix.sportsdk.shared_prefs_manager;

public enum SharedPrefType {
    ENCRYPTED,
    DEFAULT,
    NONE
}
