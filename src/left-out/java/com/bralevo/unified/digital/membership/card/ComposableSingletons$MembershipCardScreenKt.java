/*
 * Holds one shared composable lambda that shows the "request club" text when an AnimatedContent
 * swaps in a new TextConfig. Class loading wraps lambda__358726954$lambda$0 in a
 * ComposableLambdaImpl under key -358726954 and keeps it in a static field, which the getter on
 * INSTANCE returns, so every composition reuses one object. On each run the lambda rejects null
 * arguments, then hands the target TextConfig to BaseText_seUMg6o, with trace events around that
 * call only while tracing is active.
 */
package com.bralevo.unified.digital.membership.card;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.bralevo.core.model.ui.config.TextConfig;
import com.bralevo.core.ui.common.TextBaseKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$MembershipCardScreenKt {
    @NotNull
    public static final ComposableSingletons$MembershipCardScreenKt INSTANCE = new ComposableSingletons$MembershipCardScreenKt();
    @NotNull
    public static Function4<AnimatedContentScope, TextConfig, Composer, Integer, Unit> _lambda$_358726954;

    static {
        Function4<AnimatedContentScope, TextConfig, Composer, Integer, Unit> content =
                ComposableSingletons$MembershipCardScreenKt::lambda__358726954$lambda$0;
        // The negative key given here matches the one the body reports to traceEventStart.
        _lambda$_358726954 = (Function4<AnimatedContentScope, TextConfig, Composer, Integer, Unit>) (Function4) new ComposableLambdaImpl(-358726954,
                false, content);
    }

    public ComposableSingletons$MembershipCardScreenKt() {}

    // Content of the animated "request club" text
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit lambda__358726954$lambda$0(AnimatedContentScope $this$AnimatedContent,
            TextConfig requestClubTargetState, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$AnimatedContent, "$this$AnimatedContent");
        // A null target state throws here, so BaseText_seUMg6o is never reached without a config.
        Intrinsics.checkNotNullParameter(requestClubTargetState, "requestClubTargetState");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-358726954, changed, -1,
                    "com.bralevo.unified.digital.membership.card.ComposableSingletons$MembershipCardScreenKt.lambda$-358726954.<anonymous> (MembershipCardScreen.kt:338)");
        }
        TextBaseKt.BaseText_seUMg6o(null, requestClubTargetState, null, null, 0, 0L, composer, changed & 0x70, 61);
        if (ComposerKt.isTraceInProgress()) {
            // Ends the event opened above; the same isTraceInProgress guard keeps start and end
            // paired.
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    @NotNull
    public final Function4<AnimatedContentScope, TextConfig, Composer, Integer, Unit> getLambda$_358726954$digital_membership_card_release() {
        // Returns the instance built at class load.
        return _lambda$_358726954;
    }
}
