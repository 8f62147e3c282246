/*
 * Loyalty contract with init, resume, pause and reconnect hooks, a StateFlow of balances keyed by
 * string, a SharedFlow of boolean and string pairs for script execution, and a filter over
 * configured balance names.
 */
package com.bralevo.middle.loyalty;

import com.bralevo.unified.commons.model.Balance;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface Loyalty {
    void init();

    void onResume();

    void onPause();

    void onReconnected();

    boolean isAnyActiveSdkWithBalance();

    @NotNull
    StateFlow<Map<String, Balance>> getBalanceStateFlow();


    @NotNull
    SharedFlow<Pair<Boolean, String>> getLoyaltyExecuteScript();

    @NotNull
    List<String> filterEnabled(@NotNull List<String> configuredBalances);
}
