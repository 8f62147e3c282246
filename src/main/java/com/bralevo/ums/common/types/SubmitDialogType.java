/*
 * Names four dialog kinds; name() and ordinal() follow this spelling and order.
 */
package com.bralevo.ums.common.types;

public enum SubmitDialogType {
    BonusConfirmationSubmitDialog,
    AcceptPendingLimitsSubmitDialog,
    SubmitSimpleDialog,
    PanicButtonSubmitDialog,
}
