/*
 * Shows a Lottie animation, loaded from a raw resource id, inside a Compose UI as one restartable
 * composable. The composable records in a bit mask which arguments changed. It skips its body when
 * neither changed. Otherwise it remembers the composition, derives animated progress, and draws it
 * with the given modifier or the empty one. The static helpers read the composition and progress
 * and rebuild the call when the runtime restarts this scope.
 */
package com.bralevo.unified.multiple.gamescroll.ui.compose.tutorial.animation;

import androidx.annotation.RawRes;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionResultImpl;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class TutorialVisualActionAnimationKt {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void TutorialVisualActionAnimation(@RawRes int animationResource, @Nullable Modifier modifier,
            @Nullable Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(79378316);
        // Bits 1-2 of changed hold the resource's state; when the caller left them empty, the
        // composer is asked, storing 4 for changed or 2 for same.
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) startRestartGroup).changed(animationResource) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        // When bit 2 of defaults is set no modifier was given, so it is marked static (0x30) and
        // replaced by the empty modifier below; otherwise bits 4-5 get 32 for changed or 16 for
        // same.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            ComposerImpl modifierComposer = (ComposerImpl) startRestartGroup;
            currentModifier = modifier;
            dirty |= modifierComposer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // Skip only when the masked value is 18, both arguments same (2 | 16) with force bit 1
        // clear: dirty 0x12 skips, while 0x14 or 0x13 runs.
        boolean shouldRun = (dirty & 0x13) != 18;
        int forceFlag = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) startRestartGroup;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            currentModifier = modifierDefault != 0 ? Modifier.Companion_2 : currentModifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(79378316, dirty, -1,
                        "com.bralevo.unified.multiple.gamescroll.ui.compose.tutorial.animation.TutorialVisualActionAnimation (TutorialVisualActionAnimation.kt:16)");
            }
            // The composition result's value stays null until the raw resource has loaded, so
            // early frames pass null along.
            LottieCompositionResultImpl lottieCompositionResultImpl = (LottieCompositionResultImpl) RememberLottieCompositionKt.rememberLottieComposition(
                    new LottieCompositionSpec.RawRes(animationResource),
                    null, null, null, null, null, startRestartGroup, 0, 62);
            // Plays the animation endlessly
            LottieAnimationState animationState = AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(lottieCompositionResultImpl.getValue(),
                    true, false, false, null, 0.0F, Integer.MAX_VALUE, null, false, false, startRestartGroup, 1572912, 956);
            // Shifting dirty left by 3 and masking with 0x380 moves the modifier's 0x30 state bits
            // to 0x180, the slot for this call's third argument.
            LottieAnimationKt.LottieAnimation(lottieCompositionResultImpl.getValue(), TutorialVisualActionAnimation$lambda$1(animationState),
                    currentModifier, false, false, false, false, null, false, null, null, null, false, false, null, startRestartGroup,
                    dirty << 3 & 0x380, 0, 32760);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart block captures the resolved modifier and the original changed and defaults
        // so recomposition can call this function again.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = currentModifier;
            Function2 block = (Function2<Composer, Integer, Unit>) (composer2, changed2) -> TutorialVisualActionAnimation$lambda$2(animationResource,
                    restartModifier, changed, defaults, composer2, changed2);
            ((RecomposeScopeImpl) endRestartGroup).block = block;
        }
    }

    public static final LottieComposition TutorialVisualActionAnimation$lambda$0(LottieCompositionResult lottieCompositionResult) {
        return lottieCompositionResult.getValue();
    }

    public static final float TutorialVisualActionAnimation$lambda$1(LottieAnimationState animationState) {
        // Unboxes the animated progress state into the float that LottieAnimation draws.
        return ((Number) animationState.getValue()).floatValue();
    }

    public static final Unit TutorialVisualActionAnimation$lambda$2(int animationResource, Modifier modifier, int changed, int defaults,
            Composer composer, int changed2) {
        // Ors in force bit 1, so the masked value is not 18 and the body runs.
        TutorialVisualActionAnimation(animationResource, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
