/*
 * Contract for loading a non-null URL string into a custom tab.
 */
package com.bralevo.htcmd;

import org.jetbrains.annotations.NotNull;

public interface UrlInTabOpener {
    void loadUrlInCustomTab(@NotNull String url);
}
