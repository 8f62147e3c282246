/*
 * Groups the header's contracts. A presenter adds nothing to the base header presenter. A
 * navigator joins the base navigator with the ability to close the current screen. The static
 * bridges and DefaultImpls hold empty bodies for the inherited default navigation methods, such as
 * search, app launch, force update, bingo, deep links and standard or auto login. Each of these
 * takes the navigator as an explicit first argument.
 */
package com.bralevo.unified.header;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bralevo.middle.userservice.AfterLoginAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 1
)
public final class HeaderContract {
   public static final int $stable = 0;

   /**
    * Implementers close whatever screen is showing; Navigator extends this interface to gain that
    * method.
    */
   public interface CloseableScreen {
      void closeCurrentScreen();
   }

   public interface Presenter extends BaseHeaderContract.Presenter {
   }

   /**
    * Implementations must provide closeCurrentScreen as well as every abstract method of the base
    * navigator.
    */
   public interface Navigator extends BaseHeaderContract.Navigator, CloseableScreen {

      // Bridges for the inherited default methods
      static void access$goToBingoScreen$jd(Navigator $this) {
      }

      static void access$launchApp$jd(Navigator $this, boolean forceCheck) {
      }

      static void access$navigateToForceUpdateScreen$jd(Navigator $this) {
      }

      static void access$processDeepLink$jd(Navigator $this, boolean fromPush) {
      }

      static void access$showAutoLogin$jd(Navigator $this, String code, String password, String player, String launchGame, Bundle loginExtras) {
      }

      static void access$showSearch$jd(Navigator $this) {
      }

      static void access$showStandardLogin$jd(Navigator $this, AfterLoginAction afterLoginAction, boolean launchLastGameOnComplete) {
      }

      /**
       * Each method here is deprecated and has an empty body, so calling one, for example
       * showStandardLogin with a null AfterLoginAction, has no effect. The navigator passed in is
       * not touched.
       */
      public static final class DefaultImpls {
         /** @deprecated */
         @Deprecated
         public static void showSearch(@NotNull Navigator $this) {
         }

         /** @deprecated */
         @Deprecated
         public static void launchApp(@NotNull Navigator $this, boolean forceCheck) {
         }

         /** @deprecated */
         @Deprecated
         public static void navigateToForceUpdateScreen(@NotNull Navigator $this) {
         }

         /** @deprecated */
         @Deprecated
         public static void goToBingoScreen(@NotNull Navigator $this) {
         }

         /** @deprecated */
         @Deprecated
         public static void processDeepLink(@NotNull Navigator $this, boolean fromPush) {
         }

         /** @deprecated */
         @Deprecated
         public static void showStandardLogin(@NotNull Navigator $this, @Nullable AfterLoginAction afterLoginAction, boolean launchLastGameOnComplete) {
         }

         /** @deprecated */
         @Deprecated
         public static void showAutoLogin(@NotNull Navigator $this, @Nullable String code, @Nullable String password, @Nullable String player, @Nullable String launchGame, @Nullable Bundle loginExtras) {
         }
      }
   }
}
