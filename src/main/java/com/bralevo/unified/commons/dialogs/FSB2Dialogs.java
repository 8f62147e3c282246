/*
 * Declares the calls that show the four free-spin bonus dialogs, each given the FragmentManager to
 * use and its parcelable data, along with a tag string for each dialog. Companion repeats the four
 * tags and gathers them into one fixed-order list, so callers can go over every tag at once.
 */
package com.bralevo.unified.commons.dialogs;

import androidx.fragment.app.FragmentManager;

import com.bralevo.unified.commons.fsb2.AdvancedBonusDialogInfoParcelable;
import com.bralevo.unified.commons.fsb2.FreeSpinBonusDataParcelable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public interface FSB2Dialogs {

    @NotNull
    String FSB2DiscoveryDialogTag = "FSB2DiscoveryDialog";
    @NotNull
    String FSB2GameSelectionDialogTag = "FSB2GameSelectionDialog";
    @NotNull
    String FSB2ConfirmationDialogTag = "FSB2ConfirmationDialog";
    @NotNull
    String FSB2PostConfirmationDialogTag = "FSB2PostConfirmationDialog";

    /**
     * Takes a list of bonuses, unlike the other three calls, which each take a single
     * AdvancedBonusDialogInfoParcelable.
     */
    void showFSB2DiscoveryDialog(@NotNull final FragmentManager fm, @NotNull final List<FreeSpinBonusDataParcelable> dataList);

    void showFSB2GameSelectionDialog(@NotNull final FragmentManager fm, @NotNull final AdvancedBonusDialogInfoParcelable data);

    void showFSB2ConfirmationDialog(@NotNull final FragmentManager fm, @NotNull final AdvancedBonusDialogInfoParcelable data);

    void showFSB2PostConfirmationDialog(@NotNull final FragmentManager fm, @NotNull final AdvancedBonusDialogInfoParcelable data);

    /**
     * Its tag constants hold the same text as the interface's own. Renaming a tag means changing
     * it here, in the interface and in the list literal below.
     */
    public static final class Companion {

        public static final String FSB2DiscoveryDialogTag = "FSB2DiscoveryDialog";
        public static final String FSB2GameSelectionDialogTag = "FSB2GameSelectionDialog";
        public static final String FSB2ConfirmationDialogTag = "FSB2ConfirmationDialog";
        public static final String FSB2PostConfirmationDialogTag = "FSB2PostConfirmationDialog";
        public static final Companion INSTANCE;
        @NotNull
        private static final List<String> FSB2DialogTags;

        static {
            FSB2Dialogs.Companion instance = new FSB2Dialogs.Companion();
            INSTANCE = instance;
            // Built from string literals rather than the constants above, in the order discovery,
            // game selection, confirmation, post-confirmation; listOf over an array gives a list
            // whose size cannot change.
            FSB2DialogTags = CollectionsKt.listOf(new String[]{"FSB2DiscoveryDialog", "FSB2GameSelectionDialog", "FSB2ConfirmationDialog", "FSB2PostConfirmationDialog"});
        }

        @NotNull
        public final List<String> getFSB2DialogTags() {
            // Returns the same list object on every call.
            return FSB2DialogTags;
        }
    }
}
