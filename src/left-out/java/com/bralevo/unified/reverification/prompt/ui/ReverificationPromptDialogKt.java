/*
 * Bridges a suspending call that shows the reverification prompt dialog with the given theme,
 * passing suspension through or returning Unit.
 */
package com.bralevo.unified.reverification.prompt.ui;

import androidx.annotation.StyleRes;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReverificationPromptDialogKt {
    @Nullable
    public static final Object showReverificationPromptScreen(
            @NotNull FragmentManager fragmentManager,
            @StyleRes int theme,
            @NotNull Continuation<? super Unit> $completion) {
        Object result =
                ReverificationPromptDialog.Companion.show(fragmentManager, theme, $completion);
        // The suspended marker must pass through unchanged so the caller resumes later; any other
        // result means show already finished.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED
                ? result
                : Unit.INSTANCE;
    }
}
