/*
 * Holds string keys, each made of a view-kind prefix, a colon and a name, for labels, the user
 * avatar image and its background view.
 */
package com.bralevo.unified.submenu;

import org.jetbrains.annotations.NotNull;

public final class SubmenuAdapterKt {

    @NotNull
    public static final String LABEL_FIRST_LETTER = "label:first_letter";

    @NotNull
    public static final String LABEL_LOGIN_INFO = "label:login_info";

    @NotNull
    public static final String LABEL_USERINFO = "label:userinfo";

    @NotNull
    public static final String USER_AVATAR = "imageview:user_avatar";

    @NotNull
    public static final String VIEW_USER_ICON_BG = "view:user_avatar_background";
}
