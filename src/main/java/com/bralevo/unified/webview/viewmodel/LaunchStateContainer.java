package com.bralevo.unified.webview.viewmodel;

import com.bralevo.unified.sportswrapper.SportsReady;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LaunchStateContainer {
    @NotNull
    MutableStateFlow<Boolean> isFirstLaunch();

    void resetIsFirstLaunchIfNeeded();

    @NotNull
    StateFlow<SportsReady> getSportsReadyFlow();

    void resetSportsReadyFlow();

    @Nullable
    Object onSportsbookReady(@NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object onPortalReady(@NotNull Continuation<? super Unit> $completion);

    @Nullable
    String getFirstLaunchedUrl();

    void setFirstLaunchedUrl(@Nullable String firstLaunchedUrl);

    void needReloadPageImmediately(boolean needReload);
}
