/*
 * Combines the BiometricsHelper contract with the listener of the web biometrics login dialog. It
 * adds a handler for an Htcmd authentication command and a suspend function that loads a web login
 * URL.
 */
package com.bralevo.unified.login.biometrics.web;

import com.bralevo.unified.commons.webkit.Htcmd;
import com.bralevo.unified.dialogs.biometrics.login.web.WebBiometricsLoginDialog;
import com.bralevo.unified.login.biometrics.BiometricsHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WebBiometricsHelper extends BiometricsHelper, WebBiometricsLoginDialog.Listener {
    void onAuthenticationCommand(@NotNull Htcmd htcmd);

    /**
     * This is a Kotlin suspend function seen from Java: it returns either Unit or a suspension
     * marker, and completion arrives through the continuation.
     */
    @Nullable
    Object onWebLoginLoadUrl(@NotNull String url, @NotNull Continuation<? super Unit> continuation);
}
