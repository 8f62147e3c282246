/*
 * Holds the coin amount, golden chips data and position of a table-game request, readable through
 * the ITablegamesCoinRequest getters and writable through the setters or the public fields
 * directly. The message id is not fixed here: the constructor passes whatever id it is given to
 * AbstractGameRequest. toString prints the three fields and then the parent's text.
 */
package com.bralevo.casino.gateway.game.messages.tablegames;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.requests.tablegames.GoldenChipsRequestData;
import com.bralevo.casino.common.types.game.requests.tablegames.ITablegamesCoinRequest;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

public class AbstractGameCoinRequest extends AbstractGameRequest implements ITablegamesCoinRequest {

    private static final long serialVersionUID = -2823651699900079289L;

    /**
     * coin and position are primitive longs, so they read as 0 when never set, while
     * goldenChipsData reads as null.
     */
    public long                        coin;
    public GoldenChipsRequestData      goldenChipsData;
    public long position;

    /**
     * Unlike the video poker request, which has its own ID constant, this class takes the id from
     * its caller.
     */
    public AbstractGameCoinRequest(int id) {
        super(id);
    }


    @Override
    public long getCoin() {
        return this.coin;
    }

    @Override
    public GoldenChipsRequestData getGoldenChipsData() {
        return this.goldenChipsData;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @GwtIncompatible
    @Override
    public String toString() {
        return "AbstractGameCoinRequest [" + "coin=" + coin + ", "
               + "goldenChipsData=" + goldenChipsData + ", "
               + "position=" + position + ", "
               + super.toString()
               + "]";
    }


    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setGoldenChipsData(GoldenChipsRequestData goldenChipsData) {
        this.goldenChipsData = goldenChipsData;
    }

    public void setPosition(long position) {
        this.position = position;
    }
}
