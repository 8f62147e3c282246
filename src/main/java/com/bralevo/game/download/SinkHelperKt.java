/*
 * Holds two string constants: a logging tag and a newline separator for package files.
 */
package com.bralevo.game.download;

import org.jetbrains.annotations.NotNull;

public final class SinkHelperKt
{
   @NotNull
   public static final java.lang.String LOG_TAG = "GamePackageManager";
   @NotNull
   public static final java.lang.String PACKAGE_FILE_SEPARATOR = "\n";
}
