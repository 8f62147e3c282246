package com.bralevo.middle.connect;

import androidx.fragment.app.FragmentActivity;

import kotlin.Pair;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for connection management
 */
public interface ConnectManager {

    /**
     * Called with the activity being resumed; pairs with onPause, which takes no activity.
     */
    void onResume(@NotNull FragmentActivity fragmentActivity);

    void onPause();

    /**
     * @return Flow with connection state changes
     */
    @NotNull
    Flow<Pair<Boolean, Boolean>> isConnected();
}
