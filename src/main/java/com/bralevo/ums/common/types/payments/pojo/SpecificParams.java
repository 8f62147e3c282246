package com.bralevo.ums.common.types.payments.pojo;

import java.io.Serializable;

/**
 * Data item SpecificParams of the message payloads.
 */
public class SpecificParams implements Serializable {

    /**
     * The int argument is ignored.
     */
    public SpecificParams(int i) {
    }
}
