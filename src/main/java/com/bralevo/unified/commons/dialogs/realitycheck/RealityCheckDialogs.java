/*
 * Contract for showing and hiding reality-check dialogs on a FragmentActivity, plus three string
 * keys. The same three keys are declared on the interface and again as static constants on the
 * nested Companion class, so either form gives the same text.
 */
package com.bralevo.unified.commons.dialogs.realitycheck;

import androidx.fragment.app.FragmentActivity;

import org.jetbrains.annotations.NotNull;

public interface RealityCheckDialogs {
    /**
     * These key strings must stay equal to their copies in Companion, since callers may read
     * either form.
     */
    @NotNull
    String DIALOG_ID = "dialogId";
    @NotNull
    String POSITIVE_BUTTON_STRING_ID = "positiveButtonStringId";
    @NotNull
    String NEGATIVE_BUTTON_STRING_ID = "negativeButtonStringId";

    @NotNull
    Companion Companion = new Companion();

    void showRealityCheckDialog(@NotNull FragmentActivity activity, @NotNull RealityCheckDialogConfiguration configuration);

    void hideDialog(@NotNull FragmentActivity activity);

    void hideAllDialogs(@NotNull FragmentActivity activity);


    /**
     * One Companion instance is created in the interface field. Its constructor is public, but
     * every member is static, so instances carry no state.
     */
    final class Companion {
        public Companion() {
        }

        @NotNull
        public static final String DIALOG_ID = "dialogId";
        @NotNull
        public static final String POSITIVE_BUTTON_STRING_ID = "positiveButtonStringId";
        @NotNull
        public static final String NEGATIVE_BUTTON_STRING_ID = "negativeButtonStringId";
    }
}
