/*
 * Declares a Kotlin suspend-style operation that takes one string and produces a DigitalCardModel
 * through the continuation passed last.
 */
package com.bralevo.middle.digitalmembership;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DigitalCardCreateUseCase {

    Object requestCard(@NotNull String value, @NotNull Continuation<? super DigitalCardModel> continuation);
}
