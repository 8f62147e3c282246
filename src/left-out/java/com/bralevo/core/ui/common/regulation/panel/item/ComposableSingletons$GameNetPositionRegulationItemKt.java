/*
 * Keeps a single shared composable lambda that draws GameNetPositionRegulationItem with the
 * configuration from RegulationItemPreview. The static field wraps the adapter in a
 * ComposableLambdaImpl keyed -357122539. Invoking it goes through the adapter into
 * lambda__357122539$lambda$0, and the getter returns that same stored object.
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

public final class ComposableSingletons$GameNetPositionRegulationItemKt {
    @NotNull
    public static final ComposableSingletons$GameNetPositionRegulationItemKt INSTANCE = new ComposableSingletons$GameNetPositionRegulationItemKt(0);

    /**
     * The field is not final, so any code that reassigns it changes what the getter returns from
     * then on.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> _lambda$_357122539 = (Function2<Composer, Integer, Unit>) (Function2) new ComposableLambdaImpl(-357122539, false, new ComposableSingletons$GameNetPositionRegulationItemKt$$ExternalSyntheticLambda0(0));

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit lambda__357122539$lambda$0(Composer $composer, int $changed) {
        // The body is skipped only when the composer allows it and the two low bits of $changed
        // are exactly 2; $changed 2 passes false, with bit 0 as 0.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-357122539, $changed, -1, "com.bralevo.core.ui.common.regulation.panel.item.ComposableSingletons$GameNetPositionRegulationItemKt.lambda$-357122539.<anonymous> (GameNetPositionRegulationItem.kt:32)");
            }
            // The configuration is fetched through the composer first and then passed on, with
            // null as the third argument.
            GameNetPositionRegulationItemKt.GameNetPositionRegulationItem_uFdPcIQ(RegulationItemPreview.INSTANCE.getGameNetPositionRegulationItemConfig($composer, 6), 6, null, $composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$GameNetPositionRegulationItemKt() {
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_357122539$ui_release() {
        return _lambda$_357122539;
    }

    public ComposableSingletons$GameNetPositionRegulationItemKt(int marker) {
    }
}
