/*
 * Holds the string keys shared by lobby style config, plus one shared INSTANCE built through the
 * int constructor; nothing here reads or combines the keys.
 */
package com.bralevo.middle.model.config.lobby.style;

import org.jetbrains.annotations.NotNull;

public final class CommonKeys {

    @NotNull
    public static final String LOADING = "view:loading";
    @NotNull
    public static final String SEPARATOR_ID = "separator:separator_";
    @NotNull
    public static final String PROGRESS_ID = "progress:progress_";
    @NotNull
    public static final String TITLE_ID = "label:title";
    @NotNull
    public static final CommonKeys INSTANCE = new CommonKeys(0);

    public CommonKeys() {
    }

    /**
     * The int argument is ignored, so this builds the same empty object as the no-argument
     * constructor.
     */
    public CommonKeys(int marker) {
    }
}
