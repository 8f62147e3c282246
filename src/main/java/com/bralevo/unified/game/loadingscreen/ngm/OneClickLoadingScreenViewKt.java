/*
 * Holds string keys for the styled parts of a loading screen; each key is a view kind, a colon and
 * a part name, such as a background, a logo, a close icon, the game name and icon, a download
 * progress and its text.
 */
package com.bralevo.unified.game.loadingscreen.ngm;

import org.jetbrains.annotations.NotNull;

public final class OneClickLoadingScreenViewKt {
   @NotNull
   public static final String STYLE_BACKGROUND = "view:background";
   @NotNull
   public static final String STYLE_IMAGE_LOGO = "imageview:logo";
   @NotNull
   public static final String STYLE_IMAGE_CLOSE = "imageview:close_icon";
   @NotNull
   public static final String STYLE_GAME_NAME_TEXT = "textview:game_name_text";
   /**
    * Despite the constant's name, the key marks an image view: the game icon, not a text view.
    */
   @NotNull
   public static final String STYLE_GAME_ICON_TEXT = "imageview:game_icon";
   @NotNull
   public static final String STYLE_GAME_DOWNLOAD_LAUNCH = "progress:game_download_launch";
   @NotNull
   public static final String STYLE_PROGRESS_TEXT = "textview:progress_text";
}
