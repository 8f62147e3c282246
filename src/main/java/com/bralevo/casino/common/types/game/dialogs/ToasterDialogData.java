/*
 * Holds the presentation settings of a toaster dialog: a display time and a minimum display time,
 * an image URL, close and button inputs, a button action, a template manifest and a deprecated
 * display-behavior string. ToasterDialogInfo carries one as dialogData. The nested
 * TimeToDisplayData and DialogAsButtonActionData objects are held by reference, so changes made to
 * them show through this object.
 */
package com.bralevo.casino.common.types.game.dialogs;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

/**
 * 
 * Container for toaster dialog configuration settings.
 *
 */

public class ToasterDialogData implements IData {
	public String _type;
	public TimeToDisplayData timeToDisplay;
	/**
	 * The two times are separate objects, and nothing checks that the minimum is no longer than
	 * timeToDisplay or that both use the same unit.
	 */
	public TimeToDisplayData minTimeToDisplay;
	public String imageUrl;
	public String displayBehavior;
	public String closeButtonInput;
	public DialogAsButtonActionData dialogAsButtonAction;
	public String dialogAsButtonInput;
	public String templateManifest;
	
	public String getCloseButtonInput() {
		return closeButtonInput;
	}
	public DialogAsButtonActionData getDialogAsButtonAction() {
		return dialogAsButtonAction;
	}
	public String getDialogAsButtonInput() {
		return dialogAsButtonInput;
	}
	/**
	 * Marked deprecated, but the field is still public, still settable and still printed by
	 * toString.
	 */
	@Deprecated
	public String getDisplayBehavior() {
		return displayBehavior;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public TimeToDisplayData getMinTimeToDisplay() {
		return minTimeToDisplay;
	}
	public String getTemplateManifest() {
		return templateManifest;
	}
	public TimeToDisplayData getTimeToDisplay() {
		return timeToDisplay;
	}
	public void setCloseButtonInput(String closeButtonInput) {
		this.closeButtonInput = closeButtonInput;
	}
	public void setDialogAsButtonAction(DialogAsButtonActionData dialogAsButtonAction) {
		this.dialogAsButtonAction = dialogAsButtonAction;
	}
	public void setDialogAsButtonInput(String dialogAsButtonInput) {
		this.dialogAsButtonInput = dialogAsButtonInput;
	}
	@Deprecated
	public void setDisplayBehavior(String displayBehavior) {
		this.displayBehavior = displayBehavior;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public void setMinTimeToDisplay(TimeToDisplayData minTimeToDisplay) {
		this.minTimeToDisplay = minTimeToDisplay;
	}
	public void setTemplateManifest(String templateManifest) {
		this.templateManifest = templateManifest;
	}
	public void setTimeToDisplay(TimeToDisplayData timeToDisplay) {
		this.timeToDisplay = timeToDisplay;
	}
	
	public String get_type() {
		return _type;
	}
	
	public void set_type(String type) {
		this._type = type;
	}
	
	@Override
	@GwtIncompatible
	public String toString() {
		// The nested time values print through TimeToDisplayData.toString; dialogAsButtonAction is
		// not part of the text.
		return "ToasterDialogData [_type=" + _type + ", timeToDisplay="
				+ timeToDisplay + ", minTimeToDisplay=" + minTimeToDisplay
				+ ", imageUrl=" + imageUrl + ", displayBehavior="
				+ displayBehavior + ", closeButtonInput=" + closeButtonInput
				+ ", dialogAsButtonInput=" + dialogAsButtonInput
				+ ", templateManifest=" + templateManifest + "]";
	}
	
}
