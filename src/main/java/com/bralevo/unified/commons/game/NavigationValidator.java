/*
 * Decides from a clicked URL whether navigation should be ignored.
 */
package com.bralevo.unified.commons.game;

import org.jetbrains.annotations.NotNull;

public interface NavigationValidator {

    boolean ignoreNavigation(@NotNull String clickUrl);
}
