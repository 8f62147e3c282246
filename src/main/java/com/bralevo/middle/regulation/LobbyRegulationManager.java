/*
 * Adds country validation and logout handling to IRegulationManager. validateCountry suspends and
 * yields a Success marker. The nested exception types tell an unknown country apart from a blocked
 * one.
 */
package com.bralevo.middle.regulation;

import com.bralevo.unified.commons.IRegulationManager;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LobbyRegulationManager extends IRegulationManager {

  @Nullable
  Object validateCountry(@NotNull Continuation<? super Success> continuation);

  void onLogout();

  /**
   * Carries no data; only its delivery as a result matters.
   */
  final class Success {
    public Success() {}

    public Success(int i) {}
  }

   final class UnknownCountryException extends Exception {
    public UnknownCountryException() {}

    public UnknownCountryException(int i) {}
  }

   final class BlockedCountryException extends Exception {
    public BlockedCountryException() {}

    public BlockedCountryException(int i) {}
  }
}
