/*
 * Fetches a certificate map for the application in a suspending call, and turns a certificate id
 * check into a UI model.
 */
package com.bralevo.unified.splashscreen.certification_screen.certificates;

import android.app.Application;

import com.bralevo.unified.splashscreen.configschooser.CertificatesUi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CertificatesManager {

    /**
     * Suspends, so it must be called from a coroutine.
     */
    @Nullable
    Object fetchCertificateMap(@NotNull Application application, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    CertificatesUi verifyCertificateId(@NotNull String certificateId);
}
