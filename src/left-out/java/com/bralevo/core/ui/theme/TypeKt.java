package com.bralevo.core.ui.theme;

import androidx.compose.ui.text.TextStyle;

import org.jetbrains.annotations.NotNull;

public final class TypeKt
{
   @NotNull
   public static final androidx.compose.material3.Typography Typography;

   @NotNull
   public static final androidx.compose.material3.Typography getTypography()
   {
      return Typography;
   }

   /**
    * Builds the shared Typography once at class load; only bodyLarge is customised and every other
    * slot keeps the Material 3 default.
    */
   static
   {
      androidx.compose.ui.text.font.FontFamily.Companion.getClass();
      androidx.compose.ui.text.font.SystemFontFamily family = androidx.compose.ui.text.font.FontFamily.Default;
      androidx.compose.ui.text.font.FontWeight.Companion.getClass();
      androidx.compose.ui.text.font.FontWeight weight = androidx.compose.ui.text.font.FontWeight.Normal;
      long sp = androidx.compose.ui.unit.TextUnitKt.getSp(16);
      long sp1 = androidx.compose.ui.unit.TextUnitKt.getSp(24);
      long sp2 = androidx.compose.ui.unit.TextUnitKt.getSp(0.5);
      // Body style is 16sp text on a 24sp line height with 0.5sp letter spacing in the default
      // system family at normal weight; the mask marks which arguments fall back to defaults.
      TextStyle style = new TextStyle(0L, sp, weight, null, null, family, null, sp2, null, null, null, 0L, null, null, null, 0, 0, sp1, null, null, null, 0, 0, null, 16645977, null);
      // Only the tenth slot is supplied, so every other text style keeps the library default.
      Typography = new androidx.compose.material3.Typography(null, null, null, null, null, null, null, null, null, style, null, null, null, null, null, 32255, null
      );
   }
}
