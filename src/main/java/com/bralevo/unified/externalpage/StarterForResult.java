/*
 * Starts an Intent and tags it with a caller-chosen request code.
 */
package com.bralevo.unified.externalpage;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface StarterForResult {
    void startForResult(@NotNull Intent intent, int requestCode);
}
