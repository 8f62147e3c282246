package com.bralevo.middle.userservice;

import com.bralevo.unified.commons.model.UserState;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the user state and emits it into the flow's collectors.
 */
public interface UserStateService {

    @NotNull
    Flow<UserState> getUserStateFlow();

    /**
     * Returns the current state synchronously, without collecting the flow.
     */
    @NotNull
    UserState getUserState();
}
