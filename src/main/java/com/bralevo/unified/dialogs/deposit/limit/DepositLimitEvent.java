/*
 * Events for the deposit limit dialog; CloseEvent is the only one declared here, a stateless event
 * with a shared INSTANCE.
 */
package com.bralevo.unified.dialogs.deposit.limit;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DepositLimitEvent {

  @StabilityInferred(parameters = 1)
  final class CloseEvent implements DepositLimitEvent {
    public static final int $stable = 0;
    @NotNull
    public static final DepositLimitEvent.CloseEvent INSTANCE = new DepositLimitEvent.CloseEvent();

    public CloseEvent() {}

    @Override
    @NotNull
    public String toString() {
      return "CloseEvent";
    }

    @Override
    public int hashCode() {
      // Fixed value because every CloseEvent is equal to every other, so all must share one hash.
      return 175844940;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      // Any CloseEvent matches, including separate instances made with the public constructor.
      if (!(other instanceof DepositLimitEvent.CloseEvent)) {
        return false;
      }
      return true;
    }
  }
}
