package com.bralevo.unified.splashscreen.compose.location;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.bralevo.unified.splashscreen.compose.common.SplashContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class LocationNotEnabledScreenKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void LocationIsNotEnabledScreen(@Nullable Composer $composer, final int $changed) {
        // Group key must stay fixed for this call site so Compose can match state across
        // recompositions.
        Composer $composer2 = $composer.startRestartGroup(-1984286583);
        // Skips the body when inputs are unchanged and skipping is allowed.
        if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1984286583, $changed, -1, "com.bralevo.unified.splashscreen.compose.location.LocationIsNotEnabledScreen (LocationNotEnabledScreen.kt:6)");
            }
            // Flag 48 marks the content lambda as static, and 1 leaves the first argument at its
            // default.
            SplashContentKt.SplashContent(null, ComposableSingletons$LocationNotEnabledScreenKt.lambda$1495940499, $composer2, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // A null scope means no restart is needed, so no recompose lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Function2<Composer, Integer, Unit> block =
                    (composer, changed) -> LocationIsNotEnabledScreen$lambda$0($changed, composer, changed);
            endRestartGroup.updateScope(block);
        }
    }

    // Restarts the composable with the caller's change flags marked as forced
    public static final Unit LocationIsNotEnabledScreen$lambda$0(int $changed, Composer composer, int changed) {
        LocationIsNotEnabledScreen(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
