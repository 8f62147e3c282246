/*
 * Game request whose type field selects the jackpot action. SPIN and CONTINUE are the string
 * values this class defines for that field.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.IDragonJackpotRequest;

public class DragonJackpotRequest extends AbstractGameRequest implements IDragonJackpotRequest {

    private static final long serialVersionUID = -497189330612416613L;
    /**
     * The constructor passes this id to AbstractGameRequest, so every instance has it.
     */
    public static final int ID = MessagesEnumCasino.CasinoDragonJackpotRequest.getId();
    
    /**
     * setType accepts any string; nothing here checks the value against SPIN or CONTINUE.
     */
    public static final String SPIN = "spin";
    
    public static final String CONTINUE = "continue";

    @GwtIncompatible
    @Override
    public String toString(){
        // Prints the type via getType, then the parent's toString output appended directly after
        // it.
        return "DragonJackpotRequest [type=" + getType() + super.toString() + "]";
    }
    
    /**
     * Public and null until set, directly or via setType.
     */
    public String type;

    public DragonJackpotRequest() {
        super(ID);
    }

    @Override
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
