/*
 * Callbacks an IGT receiver handles for audio, closing, game init, insufficient funds, and wager
 * start and end, plus the shared running flag.
 */
package com.bralevo.unified.html.protocols.igt;

import com.bralevo.unified.html.protocols.BaseReceiver;

public interface IGTProtocol {

    public interface Receiver extends BaseReceiver {
        void audioEnabled(boolean enabled);

        void closeGame();

        void gameInit();

        void insufficientFunds();

        void wagerComplete();

        void wagerStarted();
    }
}
