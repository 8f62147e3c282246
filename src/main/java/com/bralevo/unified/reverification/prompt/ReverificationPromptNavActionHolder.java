/*
 * Accepts navigation actions for the reverification prompt and exposes a shared flow of such
 * actions for observers.
 */
package com.bralevo.unified.reverification.prompt;

import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;

public interface ReverificationPromptNavActionHolder {

    void onNavigationAction(@NotNull ReverificationPromptNavAction action);

    @NotNull
    SharedFlow<ReverificationPromptNavAction> getNavigationActionFlow();

}
