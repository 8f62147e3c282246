package com.bralevo.ums.common.types.payments.pojo;

import java.io.Serializable;

/**
 * Data item Payer of the message payloads.
 */
public class Payer implements Serializable {

    /**
     * The int argument is ignored.
     */
    public Payer(int i) {
    }
}
