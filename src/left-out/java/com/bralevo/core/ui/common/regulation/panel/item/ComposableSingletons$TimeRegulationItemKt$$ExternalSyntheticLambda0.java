/*
 * Turns a generic Function2 call into the typed TimeRegulationItem preview body: it casts the
 * first argument to Composer and unboxes the second from Integer.
 */
package com.bralevo.core.ui.common.regulation.panel.item;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComposableSingletons$TimeRegulationItemKt$$ExternalSyntheticLambda0 implements Function2 {
    public ComposableSingletons$TimeRegulationItemKt$$ExternalSyntheticLambda0() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // A null second argument makes the unboxing throw NullPointerException.
        return ComposableSingletons$TimeRegulationItemKt.lambda_345346713$lambda$0((Composer) composer, ((Integer) changed).intValue());
    }

    public /* synthetic */ ComposableSingletons$TimeRegulationItemKt$$ExternalSyntheticLambda0(int marker) {
    }
}
