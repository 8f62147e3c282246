/*
 * Contract for objects carrying a non-null type string that can be read and replaced.
 */
package com.bralevo.middle.model.config.lobby;

import org.jetbrains.annotations.NotNull;

public interface SectionInterface {

    @NotNull
    String getType();

    void setType(@NotNull String type);

}
