/*
 * Defines the UCIP bridge as two stateless interfaces: Receiver has one callback per inbound
 * message type, and Transmitter has one method per outbound message. onGameRound takes a boolean
 * in place of separate start and end callbacks. DefaultImpls adds static no-op methods that take
 * the transmitter as a parameter.
 */
package com.bralevo.unified.html.protocols.ucip;

import com.bralevo.unified.html.protocols.BaseReceiver;
import com.bralevo.unified.html.protocols.BaseTransmitter;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UniversalClientIntegrationProtocol {
   public interface Receiver extends BaseReceiver {
      /**
       * Returns a List, while initializationRequest receives the features as a Set, so order and
       * duplicates can be kept here but not in the incoming features.
       */
      @NotNull
      List<String> getSupportedFeatures();

      void initializationRequest(@NotNull String version, @NotNull Set<String> features);

      void closeGameCommand();

      void gameReadyNotification();

      void loadingStartNotification();

      void loadingProgressNotification(int progress);

      void loadingEndNotification();

      void closeGameResponse();

      void uiStateNotification(boolean uiVisible);

      void soundUpdateNotification(boolean soundEnabled);

      void openPageCommand(@NotNull String page, @NotNull String url);

      void openSuitePage(@NotNull String page, @NotNull String url);

      void onGameRound(boolean started);

      void playForRealCommand();

      void autoPlayStartNotification();

      void autoPlayEndNotification();

      /**
       * The parameter type is written in full because a plain Error would resolve to
       * java.lang.Error, which every Java file imports implicitly.
       */
      void onErrorNotification(@NotNull com.bralevo.unified.html.protocols.ucip.model.receive.entity.error.Error error);

      /**
       * params may be null, so implementations must check it before iterating; switchGameCommand
       * below has the same rule.
       */
      void gameChangeNotification(@NotNull String gameCode, @Nullable Map<String, String> params);

      void switchGameCommand(@NotNull String gameCode, @Nullable Map<String, String> params);

      void pauseNotification(boolean paused);

      void gameplayStateNotification(boolean inProgress);

      void showDiscoveryDialogCommand();
   }

   public interface Transmitter extends BaseTransmitter {
      void initializationResponse(@NotNull String version, @NotNull List<String> features, boolean enabled);

      void closeGameRequest();

      void refreshBalanceCommand();

      void gameStandByCommand(boolean standBy);

      /**
       * Takes a volume and a muted flag, unlike the Receiver's soundUpdateNotification, which
       * receives only a soundEnabled flag.
       */
      void soundUpdateNotification(int volume, boolean muted);

      // Retained for binary compatibility with older callers.
      public static final class DefaultImpls {
         @Deprecated
         public static void balanceUpdated(@NotNull UniversalClientIntegrationProtocol.Transmitter transmitter, long balance) {
         }

         @Deprecated
         public static void closeRequest(@NotNull UniversalClientIntegrationProtocol.Transmitter transmitter) {
         }

         @Deprecated
         public static void onGameReady(@NotNull UniversalClientIntegrationProtocol.Transmitter transmitter) {
         }

         @Deprecated
         public static void onPauseGame(@NotNull UniversalClientIntegrationProtocol.Transmitter transmitter) {
         }

         @Deprecated
         public static void onResumeGame(@NotNull UniversalClientIntegrationProtocol.Transmitter transmitter) {
         }

         @Deprecated
         public static void onResumeGameAfterVelveTecComplete(@NotNull UniversalClientIntegrationProtocol.Transmitter transmitter, boolean geoPopupSuccess) {
         }

         /**
          * Empty like the others, so calling it has no effect; the Scientific Games Transmitter
          * instead declares stopAutoPlay abstract.
          */
         @Deprecated
         public static void stopAutoPlay(@NotNull UniversalClientIntegrationProtocol.Transmitter transmitter) {
         }
      }
   }
}
