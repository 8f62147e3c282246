/*
 * Adapts a static, argument-free HtmlGameFragment method to Function0: each invoke returns its
 * result unchanged, and the int constructor argument is ignored.
 */
package com.bralevo.unified.html.game;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class HtmlGameFragmentExternalSyntheticLambda2 implements Function0 {
    public HtmlGameFragmentExternalSyntheticLambda2() {}

    public HtmlGameFragmentExternalSyntheticLambda2(int i) {}

    public final /* synthetic */ Object invoke() {
        return HtmlGameFragment.$r8$lambda$dXIUICIcVZ56UT4XkLzo0TlRf78();
    }
}
