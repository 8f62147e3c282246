package com.bralevo.middle.model.config.lobby.style;

/**
 * Visibility flag for a style element; unlike most style fields it is a primitive, so it is never
 * null.
 */
public interface Hidable {

    void setHidden(boolean hidden);

    boolean isHidden();
}
