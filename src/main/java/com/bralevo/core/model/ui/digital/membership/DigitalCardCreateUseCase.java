/*
 * Single suspending operation that turns a request string into a DigitalCardModel, delivered
 * through the Continuation in Kotlin suspend form.
 */
package com.bralevo.core.model.ui.digital.membership;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DigitalCardCreateUseCase {
    @Nullable
    Object requestCard(@NotNull String requestData, @NotNull Continuation<? super DigitalCardModel> continuation);
}
