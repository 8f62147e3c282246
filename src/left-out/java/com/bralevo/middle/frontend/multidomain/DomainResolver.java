/*
 * Declares a suspend-style lookup that takes candidate URLs and hands back one domain string,
 * possibly null, through a Kotlin continuation.
 */
package com.bralevo.middle.frontend.multidomain;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DomainResolver {
    @Nullable
    Object getAvailableDomain(@NotNull List<String> urls, @NotNull Continuation<? super String> continuation);
}
