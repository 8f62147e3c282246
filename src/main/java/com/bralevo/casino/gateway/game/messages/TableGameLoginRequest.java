/*
 * Client request to log a player into a specific table game. It extends the shared game-login
 * request with table-specific fields: a multiUser int, face, version, group name, progressive coin
 * size and extra decimals. Each field is public and has a plain getter and setter. The ID comes
 * from the casino message enum and goes to the parent together with 0.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.ITableGameLoginRequest;

/**
 * request to login user to a specific table game (such as Blackjack)
 */
public class TableGameLoginRequest extends AbstractGameLoginRequest implements
        ITableGameLoginRequest {

    private static final long serialVersionUID = -2569730426340645989L;

    public static final int ID = MessagesEnumCasino.CasinoTableGameLoginRequest
            .getId();

    /**
     * Primitive int, so an unset value reads as 0 rather than null, unlike the boxed fields below.
     */
    public int multiUser;

    public String face;

    public String version;

    public String groupName;

    /**
     * Boxed Long; null means no coin size was supplied, and the getter passes that null through.
     */
    public Long progressiveCoinSize;

    /**
     * Boxed Integer that may be null; it is returned unchanged through the interface getter.
     */
    public Integer extraDecimals;

    @Override
    @GwtIncompatible
    public String toString() {
        // Prints the table fields first and then the parent's own text, for example "...
        // extraDecimals=2, " followed by the inherited output and "]".
        return "TableGameLoginRequest [multiUser=" + multiUser + ", face="
                + face + ", version=" + version + ", groupName=" + groupName
                + ", progressiveCoinSize=" + progressiveCoinSize + ", extraDecimals=" + extraDecimals + ", "
                + super.toString() + "]";
    }

    public TableGameLoginRequest() {
        super(ID, 0);
    }

    @Override
    public Integer getExtraDecimals() {
        return extraDecimals;
    }

    @Override
    public String getFace() {
        return face;
    }

    @Override
    public String getGroupName() {
        return groupName;
    }

    @Override
    public int getMultiUser() {
        return multiUser;
    }

    @Override
    public Long getProgressiveCoinSize() {
        return progressiveCoinSize;
    }

    @Override
    public String getVersion() {
        return version;
    }

    public void setExtraDecimals(Integer extraDecimals) {
        this.extraDecimals = extraDecimals;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMultiUser(int multiUser) {
        this.multiUser = multiUser;
    }

    public void setProgressiveCoinSize(Long progressiveCoinSize) {
        this.progressiveCoinSize = progressiveCoinSize;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
