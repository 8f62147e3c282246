/*
 * Describes one dialog's content as a _type string, an image URL string and a list of
 * PlayerDialogButtonData buttons, with plain getters and setters. Nothing links _type to the
 * buttons; callers set each part independently.
 */
package com.bralevo.casino.common.types.game.common.notification;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

import java.util.List;

/**
 * Base dataset descriping content of a dialog.
 */
public class PlayerDialogData implements IData {

    public String _type;
    /**
     * A null list and an empty list print differently, as "null" and "[]".
     */
    public List<PlayerDialogButtonData> buttons;
    public String imageUrl;

//getters

    public List<PlayerDialogButtonData> getButtons() {
        return buttons;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String get_type() {
        return _type;
    }

//setters

    public void setButtons(List<PlayerDialogButtonData> buttons) {
        this.buttons = buttons;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void set_type(String _type) {
        this._type = _type;
    }

    @Override
    @GwtIncompatible
    public String toString() {
        // Prints _type and imageUrl before the buttons, so a long button list comes last.
        StringBuilder builder = new StringBuilder("PlayerDialogData [");
        builder.append("_type=");
        builder.append(this._type);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", buttons=");
        builder.append(this.buttons);
        builder.append("]");
        return builder.toString();
    }
}
