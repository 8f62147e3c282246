/*
 * Stages of a pattern-lock screen, each pairing a string resource id with fallback text, and
 * resolving the title shown for a stage from a Context.
 */
package com.zennetix.sportsdk.login.pattern_login;

import android.content.Context;
import android.content.res.Resources;

import com.zennetix.sportsdk.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum PatternFragmentState {
    ENTER_NEW(R.string.setup_pattern, "Enter new"),
    CONFIRM_NEW(R.string.confirm_new_pattern, "Confirm new"),
    LOGIN(R.string.pattern_lock_login_with_pattern, "Login"),
    CONFIRM_CURRENT(R.string.confirm_current_pattern, "Confirm current"),
    /**
     * Reuses CONFIRM_CURRENT's resource and fallback text, so both stages show the same title.
     */
    AUTHORIZE(R.string.confirm_current_pattern, "Confirm current");

    public final int titleResource;
    @NotNull
    public final String defaultText;

    PatternFragmentState(int titleResource, String defaultText) {
        this.titleResource = titleResource;
        this.defaultText = defaultText;

    }

    @NotNull
    public final String getTitle(@Nullable Context context) {
        // A null context or null Resources skips the lookup and yields defaultText.
        Resources resources = context != null ? context.getResources() : null;
        String title = resources != null ? resources.getString(titleResource) : null;
        return title == null ? defaultText : title;

    }
}
