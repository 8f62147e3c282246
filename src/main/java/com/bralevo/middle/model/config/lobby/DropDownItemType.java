/*
 * Lists the string values for placing a drop-down item's icon, "icon_start" or "icon_end".
 * Interface constants take their values from Companion, which also supplies one shared INSTANCE.
 */
package com.bralevo.middle.model.config.lobby;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

/**
 * Source-only retention: the annotation is absent at run time.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DropDownItemType {

    @NotNull
    String ICON_END = Companion.ICON_END;

    @NotNull
    String ICON_START = Companion.ICON_START;

    final class Companion {

        @NotNull
        public static final String ICON_END = "icon_end";

        @NotNull
        public static final String ICON_START = "icon_start";

        @NotNull
        public static final DropDownItemType.Companion INSTANCE = new Companion();

    }

    Companion COMPANION = DropDownItemType.Companion.INSTANCE;

}
