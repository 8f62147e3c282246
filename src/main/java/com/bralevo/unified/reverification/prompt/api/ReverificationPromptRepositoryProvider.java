/*
 * Supplies a reverification prompt repository instance to whatever holds this provider.
 */
package com.bralevo.unified.reverification.prompt.api;

import com.bralevo.unified.features.reverificationprompt.ReverificationPromptRepository;

import org.jetbrains.annotations.NotNull;

public interface ReverificationPromptRepositoryProvider {

    @NotNull
    ReverificationPromptRepository provideReverificationPromptRepository();
}
