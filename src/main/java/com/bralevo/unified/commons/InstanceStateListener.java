/*
 * Paired hooks that write state into a non-null Bundle and later read it back from one.
 */
package com.bralevo.unified.commons;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

public interface InstanceStateListener {
    void onSaveInstanceState(@NotNull Bundle outState);
    void onRestoreInstanceState(@NotNull Bundle savedInstanceState);
}
