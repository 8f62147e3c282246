package com.bralevo.unified.webview.viewmodel;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface ReloadStateContainer {
    boolean getNeedReloadAfterReconnect();
    void setNeedReloadAfterReconnect(boolean needReloadAfterReconnect);

    void updateReloadFlag(boolean reloadFlag);

    @NotNull
    Flow<Boolean> getReloadFlagStateFlow();
}
