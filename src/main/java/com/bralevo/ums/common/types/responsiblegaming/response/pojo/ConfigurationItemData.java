package com.bralevo.ums.common.types.responsiblegaming.response.pojo;

import java.io.Serializable;

/**
 * Data item ConfigurationItemData of the message payloads.
 */
public class ConfigurationItemData implements Serializable {

    /**
     * The int argument is ignored.
     */
    public ConfigurationItemData(int i) {
    }
}
