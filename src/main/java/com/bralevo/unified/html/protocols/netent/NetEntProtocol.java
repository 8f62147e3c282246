/*
 * Callbacks a NetEnt receiver handles for audio toggling, autoplay start and stop, errors,
 * readiness, round start and end, and going to the lobby, plus the running flag.
 */
package com.bralevo.unified.html.protocols.netent;

import com.bralevo.unified.html.protocols.BaseReceiver;

public interface NetEntProtocol {

    public interface Receiver extends BaseReceiver {
        void audioToggle(boolean enabled);

        void autoplayStarted();

        void autoplayStopped();

        void gameError();

        void gameReady();

        void gameRoundEnded();

        void gameRoundStarted();

        void goToLobby();
    }
}
