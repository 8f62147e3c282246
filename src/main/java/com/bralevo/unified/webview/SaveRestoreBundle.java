/*
 * Saves state into a non-null Bundle and restores it from a Bundle that may be null.
 */
package com.bralevo.unified.webview;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SaveRestoreBundle {
    void onSaveState(@NotNull Bundle bundle);
    void onRestoreState(@Nullable Bundle bundle);
}
