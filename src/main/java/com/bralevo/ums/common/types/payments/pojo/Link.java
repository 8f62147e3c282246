package com.bralevo.ums.common.types.payments.pojo;

import java.io.Serializable;

/**
 * Data item Link of the message payloads.
 */
public class Link implements Serializable {

    /**
     * The int argument is ignored.
     */
    public Link(int i) {
    }
}
