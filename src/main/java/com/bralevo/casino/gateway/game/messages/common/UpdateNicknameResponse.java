/*
 * Reply to a nickname update, built on the window-ID response base. It holds an UpdateNicknameInfo
 * result in a public field rather than in a generic data slot.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.response.UpdateNicknameInfo;
import com.bralevo.core.messages.api.WindowIdResponseMessage;

public class UpdateNicknameResponse extends WindowIdResponseMessage {
    private static final long serialVersionUID = -336849200618008308L;

    /**
     * Declared as a boxed Integer, unlike the int IDs of the data-response messages.
     */
    public final static Integer ID = MessagesEnumCasino.CasinoUpdateNicknameResponse.getId();

    public UpdateNicknameInfo updateNicknameInfo = null;

    public UpdateNicknameResponse() {
        // Both constructors pass 0 as the second parent argument. With this one the info stays
        // null until it is set.
        super(ID, 0);
    }

    public UpdateNicknameResponse(UpdateNicknameInfo updateNicknameInfo) {
        super(ID, 0);
        this.updateNicknameInfo = updateNicknameInfo;
    }

    public UpdateNicknameInfo getUpdateNicknameInfo() {
        return updateNicknameInfo;
    }

    public void setUpdateNicknameInfo(UpdateNicknameInfo updateNicknameInfo) {
        this.updateNicknameInfo = updateNicknameInfo;
    }

    @Override
    @GwtIncompatible
    public String toString() {
        // Prints only the info field, relying on UpdateNicknameInfo's own toString, or null when
        // the field is unset.
        return "UpdateNicknameResponse [updateNicknameInfo=" + updateNicknameInfo + "]";
    }

}
