/*
 * Holds the transaction id logged when a ping run ends its transaction.
 */
package com.velvetec.client;

public class ResultCallback {

    public String transactionId;

    public ResultCallback() {
    }

    public ResultCallback(int ignored) {
    }
}
