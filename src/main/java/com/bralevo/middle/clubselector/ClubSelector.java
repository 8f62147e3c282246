/*
 * Club selection, with state and events exposed as Flows. getClubs suspends for the club list and
 * selectClub picks one. Location callbacks report GPS requests, turning location on and
 * resolution; initialize and dispose are separate lifecycle calls, and the current club name may
 * be null.
 */
package com.bralevo.middle.clubselector;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClubSelector {

    @NotNull
    Flow<ClubSelectorState> observeClubSelectorState();

    @NotNull
    Flow<Unit> observeEvents();

    void initialize();

    Object getClubs(@NotNull Continuation<? super List<ClubDomain>> continuation);

    void selectClub(@NotNull ClubDomain ClubDomain);

    void onGpsLocationRequest(boolean cancelled);

    void onTurnOnLocation();

    void onLocationResolved();

    void dispose();

    @Nullable
    String getCurrentClubName();
}
