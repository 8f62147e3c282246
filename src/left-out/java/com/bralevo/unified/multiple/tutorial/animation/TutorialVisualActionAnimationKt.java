/*
 * Plays a Lottie animation loaded from a raw resource, looping it and drawing it with the caller's
 * modifier. The composition is remembered across recompositions, progress is driven by an
 * animation state fed that composition, and both go into LottieAnimation. A restart group lets
 * Compose skip the call when neither argument changed, and the scope lambda re-invokes the
 * function with the same arguments.
 */
package com.bralevo.unified.multiple.tutorial.animation;

import androidx.annotation.RawRes;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

public final class TutorialVisualActionAnimationKt {
   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public static final void TutorialVisualActionAnimation(@RawRes int loaderResId, @Nullable Modifier modifier, @Nullable Composer $composer, int $changed, int $default) {
      $composer = $composer.startRestartGroup(-149398075);
      // Compose change-tracking flags for the parameters
      int $dirty = $changed;
      // When the first default bit is set, loaderResId is marked unchanged without asking;
      // otherwise, with no caller info in its bits, composer.changed decides.
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty |= $composer.changed(loaderResId) ? 4 : 2;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer.changed(modifier) ? 32 : 16;
      }

      // The body is skipped only when both parameters are reported unchanged and the composer
      // allows skipping.
      if (($dirty & 91) == 18 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (($default & 2) != 0) {
            // Modifier.Companion is the empty modifier, replacing the null that arrives when the
            // caller leaves it out.
            modifier = (Modifier)Modifier.Companion;
         }

         // The result's value can be null while the resource is still loading, so later reads go
         // through the helper each time.
         LottieCompositionResult composition = RememberLottieCompositionKt.rememberLottieComposition(new LottieCompositionSpec.RawRes(loaderResId), null, null, null, null, null, $composer, 0, 62);
         // Integer.MAX_VALUE iterations is Lottie's repeat-forever value, and isPlaying is fixed
         // to true.
         LottieAnimationState progress$delegate = AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(TutorialVisualActionAnimation$lambda$0(composition), true, false, false, null, 0.0F, Integer.MAX_VALUE, null, false, false, $composer, 1572920, 956);
         // Shifting $dirty left by 3 moves modifier's change bits into the third-parameter slot;
         // for example, 32 becomes 256, which survives the mask 896.
         LottieAnimationKt.LottieAnimation(TutorialVisualActionAnimation$lambda$0(composition), TutorialVisualActionAnimation$lambda$1(progress$delegate), modifier, false, false, false, false, null, false, null, null, null, false, false, null, $composer, $dirty << 3 & 896 | 8, 0, 32760);
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // Copied into a local that is never reassigned because modifier is reassigned above, and
         // a Java lambda can only capture effectively final variables.
         Modifier scopeModifier = modifier;
         scope.updateScope((composer, changed) -> TutorialVisualActionAnimation$lambda$2(loaderResId, scopeModifier, $changed, $default, composer, changed));
      }
   }

   public static final LottieComposition TutorialVisualActionAnimation$lambda$0(LottieCompositionResult $composition$delegate) {
      return $composition$delegate.getValue();
   }

   public static final float TutorialVisualActionAnimation$lambda$1(LottieAnimationState $progress$delegate) {
      return ((Number)$progress$delegate.getValue()).floatValue();
   }

   /**
    * Restart callback that runs this composable again with the arguments it captured, passing the
    * flags through updateChangedFlags.
    */
   public static final Unit TutorialVisualActionAnimation$lambda$2(int $loaderResId, Modifier $modifier, int $$changed, int $$default, Composer $composer, int it) {
      TutorialVisualActionAnimation($loaderResId, $modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
      return Unit.INSTANCE;
   }
}
