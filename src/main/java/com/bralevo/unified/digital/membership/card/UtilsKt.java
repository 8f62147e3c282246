/*
 * Converts dp to pixels using the system display density and truncates the result; for example, 10
 * dp at density 2.75 gives 27.
 */
package com.bralevo.unified.digital.membership.card;

import android.content.res.Resources;

public final class UtilsKt {
    public static final int getDpToPxInt(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
