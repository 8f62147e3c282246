/*
 * Holds a list of ReceiverEntry objects, which stays null until a caller assigns one.
 */
package com.velvetec.internal;

import java.util.ArrayList;

public final class VelveTecClientBroadcastReceiver {
    public ArrayList<ReceiverEntry> receivers;

    public VelveTecClientBroadcastReceiver() {
    }
}
