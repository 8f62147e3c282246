/*
 * Int and String constants read by name from other code. INSTANCE is built with the int
 * constructor, whose empty body matches the no-argument one.
 */
package com.bralevo.utils;

import org.jetbrains.annotations.NotNull;

public final class ActivityCodes {
    public static final int OPEN_CUSTOM_TAB_REQUEST = 513;
    public static final int OPEN_EXTERNAL_PAGE_REQUEST = 257;
    
    @NotNull
    public static final java.lang.String GAME_PARAMS_RESULT = "gameParamsResult";
    
    @NotNull
    public static final com.bralevo.utils.ActivityCodes INSTANCE = new ActivityCodes(0);
    
    public ActivityCodes() {
        super();
    }

    public ActivityCodes(int i) {
    }
}
