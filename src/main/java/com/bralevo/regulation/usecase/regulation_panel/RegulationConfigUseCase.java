/*
 * Transforms an incoming flow of regulation panel UI states into a returned, non-null flow of the
 * same type.
 */
package com.bralevo.regulation.usecase.regulation_panel;

public abstract interface RegulationConfigUseCase {
    
    @org.jetbrains.annotations.NotNull()
    public abstract kotlinx.coroutines.flow.Flow<com.bralevo.core.model.ui.regulation.panel.RegulationPanelUIState> invoke(@org.jetbrains.annotations.NotNull()
    kotlinx.coroutines.flow.Flow<com.bralevo.core.model.ui.regulation.panel.RegulationPanelUIState> stateFlow);
}
