/*
 * Holds no state and passes each command's view and arguments to
 * ViewExtentionsKt.replaceAccessibilityAction$lambda$1.
 */
package com.bralevo.unified.utils.extentions;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class ViewExtentionsKt$$ExternalSyntheticLambda1 implements AccessibilityViewCommand {
    public ViewExtentionsKt$$ExternalSyntheticLambda1() {
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        ViewExtentionsKt.replaceAccessibilityAction$lambda$1(view, commandArguments);
        // Returning false tells the accessibility framework the command was not handled, unlike
        // the companion command that returns true.
        return false;
    }

    // The argument is ignored
    public ViewExtentionsKt$$ExternalSyntheticLambda1(int unused) {
    }
}
