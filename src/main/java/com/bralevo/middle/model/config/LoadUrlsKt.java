/*
 * Holds one public string constant, DEV_CDN, for shared use.
 */
package com.bralevo.middle.model.config;

import org.jetbrains.annotations.NotNull;

public final class LoadUrlsKt {
    @NotNull
    public static final String DEV_CDN = "dev_cdn";
}
