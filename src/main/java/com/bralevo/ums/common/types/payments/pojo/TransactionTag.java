package com.bralevo.ums.common.types.payments.pojo;

import java.io.Serializable;

/**
 * Data item TransactionTag of the message payloads.
 */
public class TransactionTag implements Serializable {

    /**
     * The int argument is ignored.
     */
    public TransactionTag(int i) {
    }
}
