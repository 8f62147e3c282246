package com.bralevo.middle.vaix;

public abstract interface DynamicContentManager {
    
    public abstract void init();
    
    @org.jetbrains.annotations.NotNull()
    public abstract kotlinx.coroutines.flow.SharedFlow<kotlin.Unit> getGameSectionsUpdateState();
    
    /**
     * Checks if the section with this name is dynamic
     */
    public abstract boolean isDynamic(@org.jetbrains.annotations.NotNull()
    java.lang.String name);
    
    /**
     * Checks if there is at least one section is dynamic
     */
    public abstract boolean isDynamicSectionAvailable();
}
