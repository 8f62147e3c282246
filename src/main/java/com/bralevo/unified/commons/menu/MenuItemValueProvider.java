/*
 * Maps a menu action type, which may be null, to a boolean value.
 */
package com.bralevo.unified.commons.menu;

import org.jetbrains.annotations.Nullable;

public interface MenuItemValueProvider {

    boolean getBooleanValueByAction(@Nullable ActionType actionType);

}
