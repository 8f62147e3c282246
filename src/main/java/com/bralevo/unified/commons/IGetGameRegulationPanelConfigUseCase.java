/*
 * Use case whose invoke() returns a Flow of untyped regulation panel config values.
 */
package com.bralevo.unified.commons;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface IGetGameRegulationPanelConfigUseCase {
    @NotNull
    Flow<Object> invoke();
}
