/*
 * Extends card creation with suspending QR bitmap generation for a string at a given size and a
 * suspending Google Wallet API availability check. It also adds a status-string test and a
 * read-write flag for opening from the Idv flow.
 */
package com.bralevo.core.model.ui.digital.membership;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DigitalMembershipCardContract extends DigitalCardCreateUseCase {
    @Nullable
    Object generateQrCodeBitmap(@NotNull String data, int size, @NotNull Continuation<? super Bitmap> continuation);

    boolean isDigitalCardRequested(@NotNull String status);

    boolean getOpenedFromIdvFlow();

    @Nullable
    Object isGoogleWalletApiAvailable(@NotNull Continuation<? super Boolean> continuation);

    void setOpenedFromIdvFlow(boolean openedFromIdvFlow);
}
