/*
 * Contract exposing the currently shown URL, which may be null.
 */
package com.bralevo.htcmd;

import org.jetbrains.annotations.Nullable;

public interface UrlContainer {
    @Nullable
    String getShownUrl();
}
