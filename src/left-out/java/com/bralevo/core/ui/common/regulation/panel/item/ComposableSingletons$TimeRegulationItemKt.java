/*
 * Provides one shared composable lambda that draws TimeRegulationItem with a time configuration
 * built by RegulationItemPreview. The ComposableLambdaImpl in the static field is keyed 345346713.
 * It wraps the adapter that forwards to lambda_345346713$lambda$0, and the getter returns that
 * stored object.
 */
package com.bralevo.core.ui.common.regulation.panel.item;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.bralevo.core.ui.common.regulation.panel.preview.RegulationItemPreview;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$TimeRegulationItemKt {
    @NotNull
    public static final ComposableSingletons$TimeRegulationItemKt INSTANCE = new ComposableSingletons$TimeRegulationItemKt(0);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda$345346713 = (Function2<Composer, Integer, Unit>) (Function2) new ComposableLambdaImpl(345346713, false, new ComposableSingletons$TimeRegulationItemKt$$ExternalSyntheticLambda0(0));

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit lambda_345346713$lambda$0(Composer $composer, int $changed) {
        // When the two low bits of $changed equal 2, false is passed and the composer may skip;
        // any other value, such as 1 or 3, gives true, and the body runs.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(345346713, $changed, -1, "com.bralevo.core.ui.common.regulation.panel.item.ComposableSingletons$TimeRegulationItemKt.lambda$345346713.<anonymous> (TimeRegulationItem.kt:66)");
            }
            // The time configuration is requested with a first argument of 0L, so every run of
            // this lambda asks with the same input.
            TimeRegulationItemKt.TimeRegulationItem_uFdPcIQ(RegulationItemPreview.INSTANCE.timeRegulationItemConfig___uKBug(0L, $composer, 48, 1), 6, null, $composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$TimeRegulationItemKt() {
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$345346713$ui_release() {
        return lambda$345346713;
    }

    public ComposableSingletons$TimeRegulationItemKt(int marker) {
    }
}
