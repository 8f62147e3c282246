/*
 * Display state of a pattern dot: unselected, selected or error.
 */
package com.zennetix.sportsdk.login.pattern_login.pattern_view;

public enum PatternPointState {
    UNSELECTED,
    SELECTED,
    ERROR
}
