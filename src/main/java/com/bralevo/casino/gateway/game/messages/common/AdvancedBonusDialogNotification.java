/*
 * Carries an AdvancedBonusDialogInfo payload in a DataResponseMessage tagged with the
 * advanced-bonus-dialog notification ID from MessagesEnumCasino.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.dialogs.AdvancedBonusDialogInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class AdvancedBonusDialogNotification extends DataResponseMessage<AdvancedBonusDialogInfo> {

    /**
     * Looked up once when the class initializes; both constructors pass it unchanged to the
     * parent.
     */
    public static final int ID                         = MessagesEnumCasino.CasinoAdvancedBonusDialogNotification.getId();

    public AdvancedBonusDialogNotification() {
	super(ID, null);
    }

    public AdvancedBonusDialogNotification(AdvancedBonusDialogInfo data) {
	super(ID, data);
    }
}
