/*
 * Returns player info for the reverification prompt, or null when none is available.
 */
package com.bralevo.unified.reverification.prompt.api;

import org.jetbrains.annotations.Nullable;

public interface GetReverificationPromptPlayerInfoUseCase {

    @Nullable
    ReverificationPromptPlayerInfo getReverificationPromptPlayerInfo();

}
