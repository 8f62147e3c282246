/*
 * Carries a single notify message string as an AbstractCasinoGameInfo subclass; the message is
 * stored as given and may be null or empty.
 */
package com.bralevo.casino.common.types.game.common.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

public class CloseGameWindowResponseInfo extends AbstractCasinoGameInfo {

    public String notifyMessage;

    public CloseGameWindowResponseInfo() {
        super(0);
    }

    public String getNotifyMessage() {
        return notifyMessage;
    }

    public void setNotifyMessage(String notifyMessage) {
        this.notifyMessage = notifyMessage;
    }

    @GwtIncompatible
    @Override
    public String toString() {
        // An unset message prints as 'null' inside the quotes, followed by the base class text.
        return "CloseGameWindowResponseInfo{" + "notifyMessage='" + notifyMessage + '\'' + ", " + super.toString() + '}';
    }
}
