package com.zennetix.sportsdk.extensions;

import android.util.Log;

import java.net.URL;

import org.jetbrains.annotations.Nullable;

public final class String_ValidURLKt {
    private static final String VALID_EXT = "Valid URL Extension";

    /**
     * Needs URL parsing and URI conversion to both succeed; null or malformed input is logged and
     * returns false.
     */
    public static final boolean isValidURL(@Nullable String $this$isValidURL) {
        boolean isValid = false;

        try {
            (new URL($this$isValidURL)).toURI();
            isValid = true;
        } catch (Exception e) {
            Log.e(VALID_EXT, "Not a valid URL: " + e.getMessage() + " - " + $this$isValidURL);
        }

        return isValid;
    }
}
