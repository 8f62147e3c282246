package com.bralevo.unified.commons.webkit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HtcmdUrlAdapter {
    @NotNull
    String SCHEMA_HTCMD = "htcmd";

    @NotNull
    String SCHEMA_SEPARATOR = ":";
    @NotNull
    String NORMAL_SCHEMA_SEPARATOR = "htcmd://";

    /**
     * Adapt url string to htcmd object
     */
    @Nullable
    Htcmd adapt(@NotNull String url);

    /**
     * Refers to the Companion's shared $$INSTANCE.
     */
    @NotNull
    Companion Companion_2 = Companion.$$INSTANCE;

    final class Companion {
        public static final Companion $$INSTANCE = new Companion(0);
        @NotNull
        public static final String SCHEMA_HTCMD = "htcmd";
        @NotNull
        public static final String SCHEMA_SEPARATOR = ":";
        @NotNull
        public static final String NORMAL_SCHEMA_SEPARATOR = "htcmd://";

        public Companion() {
        }

        public Companion(int i) {
        }
    }
}
