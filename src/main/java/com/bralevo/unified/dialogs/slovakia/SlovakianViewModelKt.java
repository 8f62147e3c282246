/*
 * Shared string keys and labels used by the Slovakia dialog.
 */
package com.bralevo.unified.dialogs.slovakia;

import org.jetbrains.annotations.NotNull;

public final class SlovakianViewModelKt {
    @NotNull
    public static final String CASINO = "Casino";
    @NotNull
    public static final String SB = "SB";
    @NotNull
    public static final String TOTAL_BET = "totalbets";
    @NotNull
    public static final String TOTAL_WIN = "totalwins";
    /**
     * Date format that keeps the hour but writes minutes and seconds as zero, so 14:37 becomes
     * 14:00:00.
     */
    @NotNull
    public static final String pattern = "yyyy-MM-dd HH:00:00";
}
