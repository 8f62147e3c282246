/*
 * Names three gaming-context modes and maps a code collection to one of them.
 */
package com.bralevo.leaderboards.common.types.domain;

import java.util.Collection;

public enum GamingContextType {
    ALL_GAMING_CONTEXT,
    NO_GAMING_CONTEXT,
    SELECTED_GAMING_CONTEXT;

    /**
     * Takes a raw Collection and looks only at null and emptiness: null gives NO, empty gives ALL,
     * and any element, such as [7], gives SELECTED.
     */
    public static GamingContextType fromCodes(Collection codes) {
        if (codes == null) {
            return NO_GAMING_CONTEXT;
        }
        if (codes.isEmpty()) {
            return ALL_GAMING_CONTEXT;
        }
        return SELECTED_GAMING_CONTEXT;
    }
}
