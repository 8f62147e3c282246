/*
 * Running flag shared by the Evolution, IGT and NetEnt receivers, telling whether message handling
 * is on.
 */
package com.bralevo.unified.html.protocols;

public interface BaseReceiver {
    void setMessagesRunning(boolean running);

    boolean isMessagesRunning();
}
