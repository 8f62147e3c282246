/*
 * Client request for a table-game deposit or withdrawal. It carries a boxed Long amount and a
 * boxed free-spins count, and both may be null. The getters return the fields unchanged, and the
 * ID comes from the casino message enum.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.ITableMoneyTransactionRequest;

/**
 * Table game money transaction(deposit/withdraw) request
 *
 */
public class TableMoneyTransactionRequest extends AbstractGameRequest implements ITableMoneyTransactionRequest {

    private static final long serialVersionUID = -499770025669014922L;
    public static final int ID = MessagesEnumCasino.CasinoTableMoneyTransactionRequest.getId();
    /**
     * Boxed Long amount; null when it has not been set.
     */
    public Long amountInCents;
    /**
     * Boxed Integer count, returned as stored, including null.
     */
    public Integer freeSpinsCount;

    public TableMoneyTransactionRequest() {
        super(ID);
    }

    @GwtIncompatible
    @Override
    public String toString() {
        // An amount of 500 with no free-spins count gives "TableMoneyTransactionRequest [
        // amountInCents: 500 , freeSpinsCount: null, " then the inherited text and "]".
        return "TableMoneyTransactionRequest [ amountInCents: " + amountInCents + " , " + "freeSpinsCount: " + freeSpinsCount + ", " + super.toString() + "]";
    }

    /**
     * @return the serialversionuid
     */
    public static long getSerialversionuid() {
        // Static accessor that exposes the class's serialVersionUID constant.
        return serialVersionUID;
    }

    /**
     * @return the amountInCents
     */
    @Override
    public Long getAmountInCents() {
        return amountInCents;
    }

    /**
     * @return the freeSpinsCount
     */
    @Override
    public Integer getFreeSpinsCount() {
        return freeSpinsCount;
    }

    /**
     * @param amountInCents the amountInCents to set
     */
    public void setAmountInCents(Long amountInCents) {
        this.amountInCents = amountInCents;
    }

    /**
     * @param freeSpinsCount the freeSpinsCount to set
     */
    public void setFreeSpinsCount(Integer freeSpinsCount) {
        this.freeSpinsCount = freeSpinsCount;
    }

}
