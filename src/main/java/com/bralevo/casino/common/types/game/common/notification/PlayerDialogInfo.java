/*
 * Casino game info that carries dialog details in two string fields, dialigInfoJson and
 * dialogInfoJson, and in a PlayerDialogNotificationData object. Both constructors pass 0 to
 * AbstractCasinoGameInfo and leave every field null. The two string getters are marked @Deprecated
 * but their setters are not, so reads raise deprecation warnings while writes do not.
 */
package com.bralevo.casino.common.types.game.common.notification;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

/**
 * Notifications containing player dialog details.
 */
public class PlayerDialogInfo extends AbstractCasinoGameInfo {

    public String dialigInfoJson;
    public String dialogInfoJson;
    /**
     * Stored by reference and printed through its own toString.
     */
    public PlayerDialogNotificationData playerDialogNotificationData;

    public PlayerDialogInfo() {
        super(0);
    }

    // the argument is ignored
    public PlayerDialogInfo(int ignored) {
        super(0);
    }

//getters

    @Deprecated
    public String getDialigInfoJson() {
        return this.dialigInfoJson;
    }

    @Deprecated
    public String getDialogInfoJson() {
        return this.dialogInfoJson;
    }

    public PlayerDialogNotificationData getPlayerDialogNotificationData() {
        return this.playerDialogNotificationData;
    }

//setters

    public void setDialigInfoJson(String dialigInfoJson) {
        this.dialigInfoJson = dialigInfoJson;
    }

    public void setDialogInfoJson(String dialogInfoJson) {
        this.dialogInfoJson = dialogInfoJson;
    }

    public void setPlayerDialogNotificationData(PlayerDialogNotificationData playerDialogNotificationData) {
        this.playerDialogNotificationData = playerDialogNotificationData;
    }

    @Override
    @GwtIncompatible
    public String toString() {
        // The output omits super.toString, so inherited AbstractCasinoGameInfo fields are not
        // shown.
        StringBuilder builder = new StringBuilder();
        builder.append("PlayerDialogInfo{");
        builder.append("dialogInfoJson='");
        // The value printed is dialogInfoJson; dialigInfoJson does not appear in this output.
        builder.append(this.dialogInfoJson);
        builder.append("'");
        builder.append("playerDialogNotificationData='");
        builder.append(this.playerDialogNotificationData);
        builder.append("'");
        builder.append('}');
        return builder.toString();
    }
}
