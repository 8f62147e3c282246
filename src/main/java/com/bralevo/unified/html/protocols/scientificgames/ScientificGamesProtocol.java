/*
 * Declares the two directions of the Scientific Games bridge: Receiver has one callback per
 * inbound event (animation start and complete, reveal, redirect, reload), and Transmitter has the
 * outbound stopAutoPlay. Both only extend the shared base interfaces and hold no state.
 */
package com.bralevo.unified.html.protocols.scientificgames;

import com.bralevo.unified.html.protocols.BaseReceiver;
import com.bralevo.unified.html.protocols.BaseTransmitter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ScientificGamesProtocol {
   public interface Receiver extends BaseReceiver {
      void gameAnimationComplete();

      void gameAnimationStart();

      void gameRevealed();

      /**
       * url may be null, so implementations must handle a redirect with no target.
       */
      void redirect(@Nullable String url);

      void reload();
   }

   public interface Transmitter extends BaseTransmitter {
      /**
       * Redeclared without a body, which makes it abstract here, so every implementation of this
       * Transmitter must supply its own stopAutoPlay.
       */
      @Override
      void stopAutoPlay();

      // Retained for binary compatibility with older callers.
      public static final class DefaultImpls {
         /**
          * Each of these static methods has an empty body, so calling it has no effect;
          * stopAutoPlay is not among them because it is abstract above.
          */
         @Deprecated
         public static void balanceUpdated(@NotNull ScientificGamesProtocol.Transmitter transmitter, long balance) {
         }

         @Deprecated
         public static void closeRequest(@NotNull ScientificGamesProtocol.Transmitter transmitter) {
         }

         @Deprecated
         public static void onGameReady(@NotNull ScientificGamesProtocol.Transmitter transmitter) {
         }

         @Deprecated
         public static void onPauseGame(@NotNull ScientificGamesProtocol.Transmitter transmitter) {
         }

         @Deprecated
         public static void onResumeGame(@NotNull ScientificGamesProtocol.Transmitter transmitter) {
         }

         @Deprecated
         public static void onResumeGameAfterVelveTecComplete(@NotNull ScientificGamesProtocol.Transmitter transmitter, boolean geoPopupSuccess) {
         }
      }
   }
}
