/*
 * Supplies a TimestampFormatterRepository, annotated as never null for callers.
 */
package com.bralevo.core.model.ui.utils.repository;

import org.jetbrains.annotations.NotNull;

public interface TimestampFormatterRepositoryProvider {
    @NotNull
    TimestampFormatterRepository provideTimestampFormatterRepository();
}
