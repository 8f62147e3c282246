package com.bralevo.unified.webview;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CookiesManager {
    void clearCookies();
    void goToMainScreen();
    boolean shouldLogoutAfterLostConnection();

    @Nullable
    Object logout(@NotNull Continuation<? super Unit> $completion);

    @NotNull
    LifecycleCoroutineScope getUiScope();
}
