/*
 * Holds the three strings of one dialog button (its input, text and type) plus an optional
 * DialogAsButtonActionData action. PlayerDialogData keeps a list of these, and its toString prints
 * each entry through this class's toString. All fields are public, nullable and set without
 * checks.
 */
package com.bralevo.casino.common.types.game.common.notification;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.dialogs.DialogAsButtonActionData;
import com.bralevo.core.common.types.api.IData;

/**
 * Base dataset describing interactive buttons displayed as part of a dialog.
 */
public class PlayerDialogButtonData implements IData {

    public String buttonInput;
    public String buttonText;
    public String buttonType;
    /**
     * The action is stored by reference and printed with its own toString, so its format comes
     * from DialogAsButtonActionData.
     */
    public DialogAsButtonActionData action;

//getters

    public DialogAsButtonActionData getAction() {
        return action;
    }

    public String getButtonInput() {
        return buttonInput;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonType() {
        return buttonType;
    }

//setters

    public void setAction(DialogAsButtonActionData action) {
        this.action = action;
    }

    public void setButtonInput(String buttonInput) {
        this.buttonInput = buttonInput;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    @Override
    @GwtIncompatible
    public String toString() {
        // The output uses square brackets with a space after the class name, unlike the brace
        // format of the jackpot types.
        StringBuilder builder = new StringBuilder("PlayerDialogButtonData [");
        builder.append("buttonInput=");
        builder.append(this.buttonInput);
        builder.append(", buttonText=");
        builder.append(this.buttonText);
        builder.append(", buttonType=");
        builder.append(this.buttonType);
        builder.append(", action=");
        builder.append(this.action);
        builder.append("]");
        return builder.toString();
    }
}
