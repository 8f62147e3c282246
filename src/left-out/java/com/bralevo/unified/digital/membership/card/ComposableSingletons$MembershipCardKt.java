/*
 * Holds one shared composable lambda that draws the membership card's label inside an
 * AnimatedContent transition. The static initializer wraps lambda_849828735$lambda$0 in a
 * ComposableLambdaImpl under key 849828735 and stores it in a static field, so every caller reuses
 * one instance, which the getter on INSTANCE hands out. Each run of the lambda checks its scope
 * and target label for null, then draws the label through MembershipCardText, with trace events
 * around it only while tracing is active.
 */
package com.bralevo.unified.digital.membership.card;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.bralevo.core.model.ui.config.TextLabelConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$MembershipCardKt {
    @NotNull
    public static final ComposableSingletons$MembershipCardKt INSTANCE = new ComposableSingletons$MembershipCardKt();
    @NotNull
    public static Function4<AnimatedContentScope, TextLabelConfig, Composer, Integer, Unit> lambda$849828735;

    static {
        Function4<AnimatedContentScope, TextLabelConfig, Composer, Integer, Unit> content =
                ComposableSingletons$MembershipCardKt::lambda_849828735$lambda$0;
        // Built once at class load; the key given here is the same one the body later passes to
        // traceEventStart.
        lambda$849828735 = (Function4<AnimatedContentScope, TextLabelConfig, Composer, Integer, Unit>) (Function4) new ComposableLambdaImpl(849828735,
                false, content);
    }

    public ComposableSingletons$MembershipCardKt() {}

    // Content of the animated membership card label
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit lambda_849828735$lambda$0(AnimatedContentScope $this$AnimatedContent,
            TextLabelConfig targetState, Composer composer, int changed) {
        // Both checks throw before any composition work if a Java caller passes null.
        Intrinsics.checkNotNullParameter($this$AnimatedContent, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(targetState, "targetState");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(849828735, changed, -1,
                    "com.bralevo.unified.digital.membership.card.ComposableSingletons$MembershipCardKt.lambda$849828735.<anonymous> (MembershipCard.kt:112)");
        }
        ComponentsKt.MembershipCardText(null, targetState, composer, changed & 0x70, 1);
        if (ComposerKt.isTraceInProgress()) {
            // Runs only while tracing is on, closing the event opened above so start and end stay
            // paired.
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    @NotNull
    public final Function4<AnimatedContentScope, TextLabelConfig, Composer, Integer, Unit> getLambda$849828735$digital_membership_card_release() {
        return lambda$849828735;
    }
}
