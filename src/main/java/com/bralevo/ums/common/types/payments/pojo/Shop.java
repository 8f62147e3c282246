package com.bralevo.ums.common.types.payments.pojo;

import java.io.Serializable;

/**
 * Data item Shop of the message payloads.
 */
public class Shop implements Serializable {

    /**
     * The int argument is ignored.
     */
    public Shop(int i) {
    }
}
