/*
 * A Message carrying a mutable list of AdvancedBonusDialogInfo entries that holders may change.
 */
package com.bralevo.unified.commons.model.message

class FSB2WaitingMessage(val dialogInfoList: MutableList<AdvancedBonusDialogInfo>) : Message
