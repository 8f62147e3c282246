/*
 * Function0 adapter for a static HtmlGameFragment method taking no arguments; invoke forwards the
 * call and returns the result, ignoring any constructor int.
 */
package com.bralevo.unified.html.game;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class HtmlGameFragmentExternalSyntheticLambda9 implements Function0 {
    public HtmlGameFragmentExternalSyntheticLambda9() {}

    public HtmlGameFragmentExternalSyntheticLambda9(int i) {}

    public final /* synthetic */ Object invoke() {
        return HtmlGameFragment.$r8$lambda$7PZcd61tST9HuTZcONXe9W5v1iU();
    }
}
