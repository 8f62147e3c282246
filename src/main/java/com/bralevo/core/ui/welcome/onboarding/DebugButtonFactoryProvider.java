/*
 * Supplies a DebugButtonFactory to callers; implementations must never return null.
 */
package com.bralevo.core.ui.welcome.onboarding;

import org.jetbrains.annotations.NotNull;

public interface DebugButtonFactoryProvider
{
   @NotNull
   public abstract DebugButtonFactory provideDebugButtonFactory();
}
