/*
 * Single-method callback that receives a URL string marked as non-null.
 */
package com.bralevo.unified.dialogs;

import org.jetbrains.annotations.NotNull;

public interface UrlClickListener
{
    void onUrlClicked(@NotNull String url);
}
