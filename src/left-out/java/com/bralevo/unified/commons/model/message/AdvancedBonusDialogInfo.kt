package com.bralevo.unified.commons.model.message

/**
 * Builds a new instance where each null argument keeps this instance's value, so a field can never
 * be cleared to null this way.
 */
fun AdvancedBonusDialogInfo.copyFrom(
        dialogData: AdvancedBonusDialogInfo.BonusDialog? = null,
        dialogId: String? = null,
        message: String? = null,
        messageId: String? = null
) = AdvancedBonusDialogInfo(
        dialogData ?: this.dialogData,
        dialogId ?: this.dialogId,
        message ?: this.message,
        messageId ?: this.messageId
)
