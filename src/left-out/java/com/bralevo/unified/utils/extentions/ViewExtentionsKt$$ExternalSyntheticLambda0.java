/*
 * Wraps a CompoundButton as an AccessibilityViewCommand that passes each call's view and arguments
 * to ViewExtentionsKt.replaceAccessibilityAction$lambda$0 and then returns true.
 */
package com.bralevo.unified.utils.extentions;

import android.view.View;
import android.widget.CompoundButton;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class ViewExtentionsKt$$ExternalSyntheticLambda0 implements AccessibilityViewCommand {
    /**
     * Button fixed at construction and handed unchanged to every perform call.
     */
    public final CompoundButton f$0;

    public ViewExtentionsKt$$ExternalSyntheticLambda0(CompoundButton compoundButton) {
        this.f$0 = compoundButton;
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        ViewExtentionsKt.replaceAccessibilityAction$lambda$0(this.f$0, view, commandArguments);
        return true;
    }
}
