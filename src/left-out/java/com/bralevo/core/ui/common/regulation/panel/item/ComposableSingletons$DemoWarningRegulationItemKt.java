/*
 * Holds one shared composable lambda that draws DemoWarningRegulationItem with the demo-warning
 * configuration from RegulationItemPreview. The static field wraps the adapter in a
 * ComposableLambdaImpl keyed 180787531. Invoking that lambda goes through the adapter into
 * lambda_180787531$lambda$0, and the getter hands out the same stored object, so every caller
 * reuses one instance.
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

public final class ComposableSingletons$DemoWarningRegulationItemKt {
    @NotNull
    public static final ComposableSingletons$DemoWarningRegulationItemKt INSTANCE = new ComposableSingletons$DemoWarningRegulationItemKt(0);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda$180787531 = (Function2<Composer, Integer, Unit>) (Function2) new ComposableLambdaImpl(180787531, false, new ComposableSingletons$DemoWarningRegulationItemKt$$ExternalSyntheticLambda0(0));

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit lambda_180787531$lambda$0(Composer $composer, int $changed) {
        // The body runs unless the composer allows a skip and the two low bits of $changed are
        // exactly 2; for example, $changed 0 gives 0 != 2, so the item is drawn.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Uses the same key as the ComposableLambdaImpl, so this trace section matches
                // that lambda.
                ComposerKt.traceEventStart(180787531, $changed, -1, "com.bralevo.core.ui.common.regulation.panel.item.ComposableSingletons$DemoWarningRegulationItemKt.lambda$180787531.<anonymous> (DemoWarningRegulationItem.kt:36)");
            }
            DemoWarningRegulationItemKt.DemoWarningRegulationItem(RegulationItemPreview.INSTANCE.getDemoWarningRegulationItemConfig($composer, 6), $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the content composed earlier in place.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$DemoWarningRegulationItemKt() {
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$180787531$ui_release() {
        return lambda$180787531;
    }

    public ComposableSingletons$DemoWarningRegulationItemKt(int marker) {
    }
}
