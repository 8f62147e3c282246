package com.bralevo.middle.model.config.lobby;

/**
 * Rules that can be limited to players who have not wagered expose that flag here.
 */
public interface NonWageredPlayerRule {

    boolean getShowForNonWageredPlayerOnly();

}
