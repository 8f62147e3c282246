/*
 * Contract for a live table feed. Callers connect, subscribe to a table by id and get a nullable
 * snapshot back, and observe per-component updates as a nullable Flow. It also has start and stop
 * hooks and a bulk unsubscribe.
 */
package com.bralevo.middle.livecomponents;

import com.bralevo.middle.livecomponents.models.TableInfo;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LiveComponentsManager {

    void connect();

    void updateVipLevel();
    /**
     * @param tableId assigned to particular game table
     */
    @Nullable
    TableInfo subscribeTable(@NotNull String tableId);

    /**
     * @param componentId of table component
     */
    @Nullable
    Flow<TableInfo> getLiveComponentFlow(@NotNull String componentId);

    void unsubscribeAll();

    void onStart();

    void onStop();
}
