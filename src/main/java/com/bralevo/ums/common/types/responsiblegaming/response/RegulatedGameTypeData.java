package com.bralevo.ums.common.types.responsiblegaming.response;

import java.io.Serializable;

/**
 * Data item RegulatedGameTypeData of the message payloads.
 */
public class RegulatedGameTypeData implements Serializable {
}
