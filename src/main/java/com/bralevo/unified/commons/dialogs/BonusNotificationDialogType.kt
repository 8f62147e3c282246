package com.bralevo.unified.commons.dialogs

/**
 * Layout of a bonus notification dialog.
 */
enum class BonusNotificationDialogType {
    DEFAULT,
    GAMBLING_SESSION_LOSS_PROXIMITY,
}
