package com.bralevo.middle.recentlyplayed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Module Recently Played
 */
public interface GamesFetcher {

  /**
   * Re-emits cached games values of {@link RecentlyPlayed#getRecentlyPlayedFlow()} to update UI.
   * Load the cached games if needed.
   */
  @Nullable
  Object reEmit(@NotNull Continuation<? super Unit> continuation);
}
