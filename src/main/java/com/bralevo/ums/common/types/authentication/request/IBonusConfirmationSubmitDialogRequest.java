/*
 * Read-only view of a bonus confirmation dialog submission: the bonus identifier, a free bet
 * configuration id, the player's accept choice and a list of balance updates.
 */
package com.bralevo.ums.common.types.authentication.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;
import com.bralevo.ums.common.types.authentication.GWBalanceUpdate;

import java.util.List;

public interface IBonusConfirmationSubmitDialogRequest extends IGalaxyRequest {

    //    ---------------------------------------------------- Getters ----------------------------------------------------

    /**
     * @deprecated use {@link #getBonusIdentifier()} instead
     */
    @Deprecated
    String getBonusIdenifier();
    /**
     * Both this and the deprecated getBonusIdenifier are abstract, so every implementation must
     * supply both.
     */
    String getBonusIdentifier();

    String getFreeBetConfigurationId();

    /**
     * Boxed Boolean, so a null answer is distinct from false.
     */
    Boolean getAccept();
    List<GWBalanceUpdate> getBalanceUpdates();

}
