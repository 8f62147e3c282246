package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.authentication.GWBalanceUpdate;

import java.util.List;

/**
 * Result of submitting the bonus confirmation dialog: the player's choice, the bonus it concerns,
 * and any balance changes.
 */
public class BonusConfirmationSubmitDialogInfo extends AbstractGalaxyInfo implements IInfo
{
    /**
     * Boxed, so null means no answer was set, distinct from true or false.
     */
    public Boolean                   accept;
    public String                    bonusIdentifier;
    /**
     * The setter stores the given list itself, so later changes by the caller show through here.
     */
    public List<GWBalanceUpdate> gwBalanceUpdates;

    public BonusConfirmationSubmitDialogInfo()
    {
        super(0);
    }

    /**
     * Gets the accept value for this BonusConfirmationSubmitDialogInfo.
     * 
     * @return accept
     */
    public Boolean getAccept()
    {
        return accept;
    }

    /**
     * Gets the bonusIdentifier value for this BonusConfirmationSubmitDialogInfo.
     * 
     * @return bonusIdentifier
     */
    public String getBonusIdentifier()
    {
        return bonusIdentifier;
    }

    /**
     * Gets the gwBalanceUpdates value for this BonusConfirmationSubmitDialogInfo.
     * 
     * @return gwBalanceUpdates
     */
    public List<GWBalanceUpdate> getGwBalanceUpdates()
    {
        return gwBalanceUpdates;
    }

    /**
     * Sets the accept value for this BonusConfirmationSubmitDialogInfo.
     * 
     * @param accept
     */
    public void setAccept(Boolean accept)
    {
        this.accept = accept;
    }

    /**
     * Sets the bonusIdentifier value for this BonusConfirmationSubmitDialogInfo.
     * 
     * @param bonusIdentifier
     */
    public void setBonusIdentifier(String bonusIdentifier)
    {
        this.bonusIdentifier = bonusIdentifier;
    }

    /**
     * Sets the gwBalanceUpdates value for this BonusConfirmationSubmitDialogInfo.
     * 
     * @param gwBalanceUpdates
     */
    public void setGwBalanceUpdates(List<GWBalanceUpdate> gwBalanceUpdates)
    {
        this.gwBalanceUpdates = gwBalanceUpdates;
    }

    @Override
    public String toString()
    {
        // A null list prints as "null", and a list prints its elements through their own toString.
        StringBuilder builder = new StringBuilder()
            .append("BonusConfirmationSubmitDialogInfo")
            .append(" [accept=").append(accept)
            .append(", bonusIdentifier=").append(bonusIdentifier)
            .append(", gwBalanceUpdates=").append(gwBalanceUpdates)
            .append(", [").append(super.toString()).append("]")
            .append("]");

        return builder.toString();
    }
}
