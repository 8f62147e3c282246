package com.bralevo.system.common.types.galaxy;

/**
 * Data for the SHOW_DIALOG2 message
 */
public class ActionShowDialog2Info extends ActionDataInfo{
	
	public static final long serialVersionUID = 1L;
	
	/**
	 * This is the only payload. It stays null until setDialogData is called or the field is
	 * written directly.
	 */
	public DialogMessageDataPojo dialogData;
		
	public ActionShowDialog2Info() {
		super();
	}

	/**
	 * @return the dialogData
	 */
	public DialogMessageDataPojo getDialogData() {
		return dialogData;
	}

	/**
	 * @param dialogData the dialogData to set
	 */
	public void setDialogData(DialogMessageDataPojo dialogData) {
		this.dialogData = dialogData;
	}

	@Override
	public String toString() {
		// The nested data object is printed through its own toString.
		return "ActionShowDialog2Info [dialogData=" + dialogData + "]";
	}
		
}
