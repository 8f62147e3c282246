/*
 * Fixed UserStateService whose flow emits a single state built at construction.
 */
package com.bralevo.middle.userservice;

import com.bralevo.unified.commons.model.UserState;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;

public final class MockUserStateService implements UserStateService {

    @NotNull
    public final Flow<UserState> userStateFlow;

    public MockUserStateService() {
        // getUserState is safe to call here because it reads no fields. flowOf emits that one
        // value, then completes.
        userStateFlow = FlowKt.flowOf(getUserState());
    }

    @NotNull
    @Override
    public Flow<UserState> getUserStateFlow() {
        return userStateFlow;
    }

    @NotNull
    @Override
    public UserState getUserState() {
        // Each call builds a new instance, so the flow's value and later results are distinct
        // objects with equal arguments.
        return new UserState(true, false, "", "", java.util.Collections.emptyMap(), java.util.Collections.emptyMap());
    }

}
