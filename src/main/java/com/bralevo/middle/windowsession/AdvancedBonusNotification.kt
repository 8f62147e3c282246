/*
 * Wraps an advanced bonus dialog payload and an in-game skip flag in a BonusNotification whose
 * base arguments are fixed.
 */
package com.bralevo.middle.windowsession

import com.bralevo.unified.commons.fsb2.AdvancedBonusDialogInfoParcelable

class AdvancedBonusNotification(
    val advancedBonusDialogInfo: AdvancedBonusDialogInfoParcelable,
    val skipBonusDialogInGame: Boolean
) : BonusNotification(null, false, false, null, false, ArrayList())
