/*
 * Supplies the unified reverification prompt repository to whatever holds this provider.
 */
package com.bralevo.unified.reverification.prompt.api;

import org.jetbrains.annotations.NotNull;

public interface UnifiedReverificationPromptRepositoryProvider {

    @NotNull
    UnifiedReverificationPromptRepository provideUnifiedReverificationPromptRepository();

}
