/*
 * Tracks whether age verification is still needed, lets callers mark it done, and stores nullable
 * game launch parameters.
 */
package com.bralevo.middle.userservice.ageverification;

import com.bralevo.unified.commons.game.LaunchGameParams;

import org.jetbrains.annotations.Nullable;

public interface TemporaryAgeVerification {

    boolean needToVerify();
    void setVerified();
    @Nullable
    LaunchGameParams getGameParams();
    void setGameParams(@Nullable LaunchGameParams data);
}
