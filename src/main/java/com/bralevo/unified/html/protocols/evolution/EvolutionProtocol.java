/*
 * Groups the callbacks an Evolution receiver handles: ready, unload, busy state, deposit and
 * responsible gaming, on top of the shared running flag.
 */
package com.bralevo.unified.html.protocols.evolution;

import com.bralevo.unified.html.protocols.BaseReceiver;

public interface EvolutionProtocol {

    public interface Receiver extends BaseReceiver {
        void applicationReady();

        void applicationUnload();

        void showBusy(boolean busy);

        void showDeposit();

        void showResponsibleGaming();
    }
}
