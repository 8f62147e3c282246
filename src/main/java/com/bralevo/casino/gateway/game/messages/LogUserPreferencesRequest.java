/*
 * Game request carrying one optional integer preference value under the
 * CasinoLogUserPreferencesRequest id; it is built empty and the value is set afterwards.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.ILogUserPreferencesRequest;

public class LogUserPreferencesRequest extends AbstractGameRequest implements ILogUserPreferencesRequest {

    private static final long serialVersionUID = -6267260166677718943L;
    public static final int ID = MessagesEnumCasino.CasinoLogUserPreferencesRequest.getId();

    public LogUserPreferencesRequest(){
        super(ID);
    }
    
    /**
     * Public and boxed, so it can be assigned directly without the setter and reads as null until
     * set.
     */
    public Integer value;
    
    @Override
    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }  
    
    @Override
    @GwtIncompatible
    public String toString(){
        // A value of 5 renders as "LogUserPreferencesRequest [value=5, " plus the parent's text
        // and "]".
        return "LogUserPreferencesRequest [value=" + value + ", " + super.toString() + "]";
    }
}
