/*
 * Holds two format patterns, each with one %s placeholder for the page or vertical name.
 */
package com.bralevo.instrumentationtesting;

import org.jetbrains.annotations.NotNull;

public final class InstrumentatedTestingConstantsKt {
   @NotNull
   public static final String CASINO_PAGE_TAG = "Page %s";
   @NotNull
   public static final String CASINO_VERTICAL_TAG = "Vertical %s";
}
